/*
 * Runs checkTask on the inherited handler 100 ms after the most recent scheduleCheck call. Each
 * call cancels any pending run first, so a burst of calls yields one check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedCheckScheduler extends CheckScheduler {

    public final Runnable checkTask;

    public DebouncedCheckScheduler(Runnable runnable) {
        super();
        Intrinsics.checkParameterIsNotNull(runnable, "checkTask");
        this.checkTask = runnable;
    }

    // drops any pending run and schedules the check again
    @Override
    public void scheduleCheck() {
        handler.removeCallbacks(this.checkTask);
        handler.postDelayed(this.checkTask, 100);
    }
}
