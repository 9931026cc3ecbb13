/*
 * Reads the OAID device identifier from a vendor content provider and passes it to an
 * OaidCallback. dispatch checks the platform level through isReady, queries the provider URI once,
 * reads the first row, and reports either the value or the error to both ErrorReporter and the
 * callback.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

/**
 * 仅支持Android 10.0 以上的努比亚设备
 */
public final class NubiaOaidProvider implements TaskCallback {
    public final Context context;

    public NubiaOaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isReady() {
        // Android 10 is API level 29 (Q); any lower level is not ready.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override
    public final void dispatch(OaidCallback callback) {
        // With no context or no callback the call returns without reporting anything or calling
        // back.
        if (context == null || callback == null) {
            return;
        }

        if (!isReady()) {
            String error = "Only supports Android 10.0 and above for Nubia";
            ErrorReporter.report(error);
            callback.onError(new OaidException(error));
            return;
        }
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");

            String oaid = null;
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    int index = cursor.getColumnIndex("device_ids_grndid");
                    // getColumnIndex returns -1 when the named column is absent, so column 0 is
                    // read instead.
                    oaid = cursor.getString(index < 0 ? 0 : index);
                }
                cursor.close();
            }

            // Reached even when the cursor is null or has no rows; oaid is then null and is still
            // passed to onSuccess.
            ErrorReporter.report("OAID query success: " + oaid);
            callback.onSuccess(oaid, 1);
        } catch (Exception e) {
            ErrorReporter.report(e);
            callback.onError(e);
        }
    }
}
