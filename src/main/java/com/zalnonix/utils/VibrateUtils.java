/*
 * Starts and cancels vibration through the Vibrator system service looked up from the given
 * Activity. Each method quietly does nothing when the activity is null or the service lookup
 * returns null.
 */
package com.zalnonix.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

/**
 * 震动Utils
 */
public class VibrateUtils {
  /**
   * 仅震动一次
   * @param milliseconds 震动时长
   */
  public static void vibrate(Activity activity, long milliseconds) {
    if (activity == null) {
      return;
    }

    Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
    if (vib != null) {
      vib.vibrate(milliseconds);
    }
  }

  /**
   * 以指定模式震动
   *
   * @param pattern 毫秒时长：第一个数为开始前的等待时长，之后交替为震动、停止的时长
   * @param repate  从pattern的该下标处开始重复，-1 不重复
   */
  public static void vibrate(Activity activity, long[] pattern, int repate) {
    if (activity == null) {
      return;
    }

    Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
    if (vib != null) {
      // A repate of -1 plays the pattern once; any other value is the index to loop from until
      // cancelled, e.g. {0, 200, 100} with 1 repeats 200 ms on and 100 ms off.
      vib.vibrate(pattern, repate);
    }
  }

  /**
   * 停止震动
   */
  public static void virateCancle(Activity activity) {
    if (activity == null) {
      return;
    }

    Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
    if (vib != null) {
      vib.cancel();
    }
  }
}
