/*
 * Reacts to each lifecycle event by queuing work on the shared executor, so the check runs off the
 * caller's thread. The event's tracker is flushed only when it has a config that is not silent and
 * whose "enter_background_not_send" preference is false.
 */
package unnamed;

public final class ConfigCheckListener implements LifecycleMonitor.Listener {

    @Override
    public void onEvent(final EventTracker event) {
        TaskExecutors.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                EventTracker tracker = event;
                TrackerConfig config;
                // A skipped config lookup counts the same as a missing config, and neither one
                // flushes.
                if (tracker.isSkipped("getConfig")) {
                    config = null;
                } else {
                    config = tracker.configHolder.config;
                }
                if (config != null
                        && !(config.silent || config.preferences.getBoolean("enter_background_not_send", false))) {
                    event.flush();
                }
            }
        });
    }
}
