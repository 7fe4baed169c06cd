/*
 * Builds explicit intents that ask a service in a separate package to buzz, and starts that
 * service from the caller's context. Each public method gets a fresh intent from getBuzzIntent,
 * adds a duration plus either a pattern, a pitch and priority, or pulse timings as extras, then
 * calls startService. No state is shared between calls. The int constants in the nested classes
 * are only values placed into those extras.
 */
package se.zalredex.audio.sid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Utility functions for generating buzz sounds
 */
public class Buzzer
{
  public static final String  BUZZERSERVICE_PKG = "se.zalredex.buzzerservice";
  /**
   * Fully qualified class name, so the ComponentName built in getBuzzIntent names exactly one
   * service.
   */
  public static final String  BUZZERSERVICE_CLS = BUZZERSERVICE_PKG + ".BuzzerService";
  
  public static final String  ACTION_BUZZ       = "se.zalredex.buzzer.ACTION_BUZZ";  

  public static final String  EXTRA_DURATION_MS = "se.zalredex.buzzer.EXTRA_DURATION_MS";
  
  public static final String  EXTRA_PATTERN     = "se.zalredex.buzzer.extra.PATTERN";

  public static final String  EXTRA_PRIORITY    = "se.zalredex.buzzer.extra.PRIORITY";

  public static final String  EXTRA_PULSE_MS    = "se.zalredex.buzzer.extra.PULSE_MS";

  public static final String  EXTRA_INTERVAL_MS = "se.zalredex.buzzer.extra.INTERVAL_MS";

  public static final String  EXTRA_PITCH       = "se.zalredex.buzzer.extra.PITCH";

  /**
   * Values for EXTRA_PATTERN; of these, only CONTINUOUS is sent by the methods here.
   */
  public static final class Pattern
  {
    public static final int ERROR       = 8473245;

    public static final int WARNING     = 8473246;

    public static final int EMERGENCY   = 8473247;

    public static final int CONTINUOUS  = 8473248;
  }

  /**
   * Values for EXTRA_PRIORITY; only LOW is sent, and only by customBuzz.
   */
  public static final class Priority
  {
    public static final int LOW         = 2372515;

    public static final int MEDIUM      = 2372516;

    public static final int HIGH        = 2372517;
  }

  /**
   * Ready-made values a caller can pass as the pitch argument of customBuzz; nothing in this class
   * reads them itself.
   */
  public static final class Pitch
  {
    public static final int LOW         = 2000;

    public static final int MEDIUM      = 4000;

    public static final int HIGH        = 6000;
  }

  public static void buzz(@NonNull Context context, int buzzLengthMs)
  {
    Intent intent = getBuzzIntent();
    intent.putExtra(EXTRA_DURATION_MS, buzzLengthMs);
    intent.putExtra(EXTRA_PATTERN, Pattern.CONTINUOUS);

    context.startService(intent);
  }

  /**
   * Unlike buzz, this sends a pitch and LOW priority but no pattern extra.
   */
  public static void customBuzz(@NonNull Context context, int pitch, int buzzLengthMs)
  {
    Intent intent = getBuzzIntent();
    intent.putExtra(EXTRA_DURATION_MS, buzzLengthMs);
    intent.putExtra(EXTRA_PITCH, pitch);
    intent.putExtra(EXTRA_PRIORITY, Priority.LOW);

    context.startService(intent);
  }

  /**
   * Fixed 250 ms continuous buzz; longBuzz below differs only in using 3000 ms.
   */
  public static void shortBuzz(@NonNull Context context)
  {
    Intent intent = getBuzzIntent();
    intent.putExtra(EXTRA_DURATION_MS, 250);
    intent.putExtra(EXTRA_PATTERN, Pattern.CONTINUOUS);

    context.startService(intent);
  }

  public static void longBuzz(@NonNull Context context)
  {
    Intent intent = getBuzzIntent();
    intent.putExtra(EXTRA_DURATION_MS, 3000);
    intent.putExtra(EXTRA_PATTERN, Pattern.CONTINUOUS);

    context.startService(intent);
  }

  /**
   * pulseMs is used for both pulse and interval, so pulseBuzz(ctx, 1000, 100) sends pulse 100 and
   * interval 100.
   */
  public static void pulseBuzz(@NonNull Context context, int buzzLengthMs, int pulseMs)
  {
    Intent intent = getBuzzIntent();
    intent.putExtra(EXTRA_DURATION_MS, buzzLengthMs);
    intent.putExtra(EXTRA_PULSE_MS, pulseMs);
    intent.putExtra(EXTRA_INTERVAL_MS, pulseMs);

    context.startService(intent);
  }

  public static void pulseBuzz(@NonNull Context context, int buzzLengthMs, int pulseMs, int intervalMs)
  {
    Intent intent = getBuzzIntent();
    intent.putExtra(EXTRA_DURATION_MS, buzzLengthMs);
    intent.putExtra(EXTRA_PULSE_MS, pulseMs);
    intent.putExtra(EXTRA_INTERVAL_MS, intervalMs);

    context.startService(intent);
  }

  /**
   * Each call returns a new Intent, so extras set for one buzz never carry over to the next.
   */
  private static Intent getBuzzIntent()
  {
    Intent intent = new Intent();
    intent.setComponent(new ComponentName(BUZZERSERVICE_PKG, BUZZERSERVICE_CLS));
    intent.setAction(ACTION_BUZZ);
    return intent;
  }

}
