package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Reports a tap on the video screen's cover with the video's title and description. No endpoint for
 * it is named anywhere, so the report goes to the log.
 */
public final class ClickReporter {
    public static final ClickReporter INSTANCE = new ClickReporter();

    private static final String TAG = "ClickReporter";

    private ClickReporter() {
    }

    public void report(Activity activity, String title, String desc) {
        Log.i(TAG, activity.getClass().getSimpleName() + " cover: " + title + " | " + desc);
    }
}
