package unnamed;

import org.greenrobot.eventbus.EventBus;

/** 应用内事件总线 */
public final class AppEventBus {
    private AppEventBus() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
