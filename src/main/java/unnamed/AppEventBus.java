package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus: EventBus's default instance, under each name the callers use. */
public final class AppEventBus {
    private AppEventBus() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus get() {
        return getInstance();
    }

    public static EventBus getDefault() {
        return getInstance();
    }
}
