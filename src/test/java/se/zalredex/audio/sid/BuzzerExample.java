package se.zalredex.audio.sid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import se.zalredex.buzzerservice.BuzzerService;

/**
 * The library's example: calls each method of Buzzer once, then hands each request to the
 * stand-in buzzer service in stubs/, which logs the buzz it would sound.
 */
@RunWith(RobolectricTestRunner.class)
public class BuzzerExample
{
  @Test
  public void run()
  {
    // Sends Log output, including the service's buzz lines, to the console; otherwise Robolectric
    // only keeps it in memory.
    ShadowLog.stream = System.out;
    Application app = RuntimeEnvironment.getApplication();
    Buzzer.buzz(app, 1000);
    Buzzer.shortBuzz(app);
    Buzzer.longBuzz(app);
    Buzzer.customBuzz(app, Buzzer.Pitch.HIGH, 500);
    Buzzer.pulseBuzz(app, 2000, 200);
    Buzzer.pulseBuzz(app, 2000, 100, 400);
    Intent intent;
    // Robolectric only records started services, so this loop drains them in call order and runs
    // each one.
    while ((intent = shadowOf(app).getNextStartedService()) != null)
    {
      Robolectric.buildService(BuzzerService.class, intent).create().startCommand(0, 1);
    }
  }
}
