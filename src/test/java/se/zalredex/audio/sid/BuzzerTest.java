/*
 * Checks that each Buzzer call starts the buzzer service with the expected intent, using the
 * started-service queue Robolectric records for the test application. Each test makes its calls
 * first, then takes the intents back in call order through nextBuzz. That helper checks the
 * component, action and duration that every request shares, and the test then checks its own
 * extras.
 */
package se.zalredex.audio.sid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static se.zalredex.audio.sid.Buzzer.*;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuzzerTest
{
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Takes the next started intent off the queue; if fewer services were started than expected, the
   * null intent fails the test. The -1 default makes a missing duration fail the check.
   */
  private Intent nextBuzz(int buzzLengthMs)
  {
    Intent intent = shadowOf(app).getNextStartedService();
    assertEquals(new ComponentName(BUZZERSERVICE_PKG, BUZZERSERVICE_CLS), intent.getComponent());
    assertEquals(ACTION_BUZZ, intent.getAction());
    assertEquals(buzzLengthMs, intent.getIntExtra(EXTRA_DURATION_MS, -1));
    return intent;
  }

  @Test
  public void continuousBuzzSendsDurationWithContinuousPattern()
  {
    Buzzer.buzz(app, 1200);
    Buzzer.shortBuzz(app);
    Buzzer.longBuzz(app);
    // The expected lengths follow the call order above: the given 1200, then the short and long
    // durations.
    for (int ms : new int[] {1200, 250, 3000})
    {
      int pattern = nextBuzz(ms).getIntExtra(EXTRA_PATTERN, -1);
      assertEquals(Pattern.CONTINUOUS, pattern);
      assertNotEquals(Pattern.EMERGENCY, pattern);
    }
  }

  @Test
  public void customBuzzSendsPitchUnchangedAtLowPriorityWithoutPattern()
  {
    Buzzer.customBuzz(app, 4321, 500);
    Intent intent = nextBuzz(500);
    assertEquals(4321, intent.getIntExtra(EXTRA_PITCH, -1));
    assertEquals(Priority.LOW, intent.getIntExtra(EXTRA_PRIORITY, -1));
    assertFalse(intent.hasExtra(EXTRA_PATTERN));
  }

  @Test
  public void pulseBuzzSendsPulseAndInterval()
  {
    Buzzer.pulseBuzz(app, 2000, 200);
    Buzzer.pulseBuzz(app, 2000, 200, 600);
    // Both calls send a 200 ms pulse, so only the interval differs: the three-argument form must
    // default it to the pulse length.
    for (int intervalMs : new int[] {200, 600})
    {
      Intent intent = nextBuzz(2000);
      assertEquals(200, intent.getIntExtra(EXTRA_PULSE_MS, -1));
      assertEquals(intervalMs, intent.getIntExtra(EXTRA_INTERVAL_MS, -1));
    }
  }
}
