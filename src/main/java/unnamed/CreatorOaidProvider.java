/*
 * Reads the device OAID from the com.android.creator package. isReady checks that the package is
 * installed. dispatch binds to that package's MSA identifier service and hands the binder to
 * OaidBinderReader, so the identifier reaches the caller's callback. With no context, neither
 * method does any work.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

public final class CreatorOaidProvider implements TaskCallback {

    public final Context context;

    public CreatorOaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isReady() {
        if (context == null) {
            return false;
        }

        boolean ret = false;
        // getPackageInfo throws when the package is not installed; the exception is reported and
        // the method returns false instead of failing.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo("com.android.creator", 0);
            if (pi != null) {
                ret = true;
            }
        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }

        return ret;
    }

    @Override
    public final void dispatch(OaidCallback callback) {
        // A null context or callback returns silently, so the callback is never invoked in that
        // case.
        if (context == null || callback == null) {
            return;
        }

        Intent intent = new Intent("android.service.action.msa");
        intent.setPackage("com.android.creator");
        ServiceBinder.bind(context, intent, callback, new OaidBinderReader());
    }
}
