package unnamed;

import android.content.Context;

/** Reads the device's advertising id (OAID) and answers it, or null when there is none. */
public interface IdProvider {
    String getId(Context context) throws Exception;
}
