/*
 * Lazily creates one process-wide DeviceInfoStore behind a double-checked lock and forwards
 * refresh calls to it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class DeviceInfoManager {
    private static volatile DeviceInfoManager instance;
    private final DeviceInfoStore delegate;

    private DeviceInfoManager(@NonNull Context context) {
        this.delegate = new DeviceInfoStore(context);
    }

    /**
     * Only the context from the first call is used; later calls return the existing instance
     * whatever context they pass. The volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static DeviceInfoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceInfoManager.class) {
                if (instance == null) {
                    instance = new DeviceInfoManager(context);
                }
            }
        }
        return instance;
    }

    public void refresh() {
        delegate.refresh();
    }
}
