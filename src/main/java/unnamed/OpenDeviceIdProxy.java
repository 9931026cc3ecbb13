/*
 * Adapts a bound OpenDeviceIdentifierService binder for OaidServiceConnector. asInterface wraps
 * the raw IBinder, and call makes two raw transactions on it: the first reads the OAID string and
 * the second reads a limit flag, and both come back as a Pair.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

/**
 * OAID服务接口代理类
 */
public class OpenDeviceIdProxy implements OaidServiceConnector.ServiceCall {

    public OpenDeviceIdProxy(OaidProvider provider) {}

    @Override
    public Object asInterface(final IBinder service) {
        return OpenDeviceIdentifierService.Stub.asInterface(service);
    }

    @Override
    public Object call(final Object load) throws RemoteException {
        // A null service object yields null instead of a Pair.
        if (load == null) {
            return null;
        }
        final OpenDeviceIdentifierService instance = (OpenDeviceIdentifierService) load;
        String oaid = null;
        Boolean isLimited = null;

        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            ((OpenDeviceIdentifierService.Stub.Proxy) instance).mRemote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote before the result is read.
            reply.readException();
            oaid = reply.readString();
        } finally {
            // The finally block returns both parcels to the pool even when transact throws.
            reply.recycle();
            data.recycle();
        }

        final Parcel data1 = Parcel.obtain();
        final Parcel reply1 = Parcel.obtain();
        try {
            data1.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            ((OpenDeviceIdentifierService.Stub.Proxy) instance).mRemote.transact(2, data1, reply1, 0);
            reply1.readException();
            // Any nonzero int maps to true.
            isLimited = reply1.readInt() != 0;
        } finally {
            reply1.recycle();
            data1.recycle();
        }

        return new Pair<>(oaid, isLimited);

    }

}
