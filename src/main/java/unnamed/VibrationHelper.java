/*
 * Vibrates the device once for a given time through the system Vibrator service, using one shared
 * instance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

// 震动提醒
public final class VibrationHelper {

    public static final VibrationHelper INSTANCE = new VibrationHelper();

    private VibrationHelper() {
    }

    // 震动 milliseconds 毫秒，amplitude 为强度（1-255，旧系统不支持强度）
    public void vibrate(Context context, long milliseconds, int amplitude) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // From Android 8.0 (API 26) a one-shot effect carries the amplitude. createOneShot rejects
        // a time of zero or less and an amplitude outside 1–255 other than DEFAULT_AMPLITUDE.
        // Older systems take only the time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}
