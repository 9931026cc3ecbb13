/*
 * Reads a device identifier (OAID) from a vendor service through a one-shot binding. bind creates
 * a fresh connection and asks the system to bind it; the system later calls onServiceConnected,
 * which asks the IdExtractor for the id, hands it or the failure to the callback, and then
 * unbinds. A failed bind, a thrown error or an empty id reaches the callback's onError; a nonempty
 * id reaches onSuccess.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * 绑定厂商的设备标识服务，连接后由 {@link IdExtractor} 从服务读出 OAID，交给回调，然后解绑
 */
public final class ServiceBinder implements ServiceConnection {

    /** 从已连接的厂商服务读出 OAID */
    public interface IdExtractor {
        String readOaid(IBinder service) throws RemoteException;
    }

    private final Context context;
    private final OaidCallback callback;
    private final IdExtractor extractor;

    private ServiceBinder(Context context, OaidCallback callback, IdExtractor extractor) {
        this.context = context;
        this.callback = callback;
        this.extractor = extractor;
    }

    public static void bind(Context context, Intent intent, OaidCallback callback, IdExtractor extractor) {
        ServiceBinder connection = new ServiceBinder(context, callback, extractor);
        try {
            // bindService returns false when the service cannot be bound. The connection is still
            // unbound before the error goes to the callback, and a failure of that unbind is only
            // reported.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    context.unbindService(connection);
                } catch (Exception unbindError) {
                    ErrorReporter.report(unbindError);
                }
                callback.onError(new OaidException("Service binding failed"));
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
            callback.onError(e);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            String oaid = extractor.readOaid(service);
            // A null or empty id counts as a failure, so onSuccess only ever receives a nonempty
            // string.
            if (oaid == null || oaid.isEmpty()) {
                throw new OaidException("OAID is empty");
            }
            callback.onSuccess(oaid, 1);
        } catch (Exception e) {
            ErrorReporter.report(e);
            callback.onError(e);
        } finally {
            try {
                context.unbindService(this);
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    }

    /**
     * Nothing needs undoing here, because the connection unbinds itself right after its one read.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
