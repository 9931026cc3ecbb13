package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Schedules a check on the main thread; DebouncedCheckScheduler drops a pending one first. */
public abstract class CheckScheduler {

    protected final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void scheduleCheck();
}
