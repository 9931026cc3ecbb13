package unnamed;

/**
 * On/off switch that BlockMonitor turns off when a main-looper message starts.
 */
public final class MonitorSwitch {
    private static volatile boolean enabled;

    private MonitorSwitch() {
    }

    public static void setEnabled(boolean enabled) {
        MonitorSwitch.enabled = enabled;
    }
}
