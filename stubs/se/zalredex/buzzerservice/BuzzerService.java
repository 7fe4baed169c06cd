/*
 * Stand-in for the separate buzzer service app, which is not part of this project: it logs the
 * buzz it would sound for each request, drives no device and keeps no state.
 */
package se.zalredex.buzzerservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import static se.zalredex.audio.sid.Buzzer.*;

public class BuzzerService extends Service
{
  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    if (intent != null && ACTION_BUZZ.equals(intent.getAction()))
    {
      Log.i("BuzzerService", "buzz " + extra(intent, EXTRA_DURATION_MS) + " ms, pattern "
          + pattern(intent) + ", priority " + extra(intent, EXTRA_PRIORITY) + ", pitch "
          + extra(intent, EXTRA_PITCH) + ", pulse " + extra(intent, EXTRA_PULSE_MS)
          + ", interval " + extra(intent, EXTRA_INTERVAL_MS));
    }
    return START_NOT_STICKY;
  }

  private static String extra(Intent intent, String name)
  {
    return intent.hasExtra(name) ? String.valueOf(intent.getIntExtra(name, 0)) : "-";
  }

  private static String pattern(Intent intent)
  {
    switch (intent.getIntExtra(EXTRA_PATTERN, 0))
    {
      case Pattern.ERROR: return "ERROR";
      case Pattern.WARNING: return "WARNING";
      case Pattern.EMERGENCY: return "EMERGENCY";
      case Pattern.CONTINUOUS: return "CONTINUOUS";
      default: return extra(intent, EXTRA_PATTERN);
    }
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    return null;
  }
}
