/*
 * Stand-in for Samsung's device-id service interface (an AIDL interface of the phone maker's system service,
 * a device: not served). Only what unnamed.SamsungIdExtractor calls: Stub.asInterface and getOAID(). No
 * remote proxy: asInterface hands back the interface only when the binder is a local one (no such service
 * runs on this machine, so the binding never connects).
 */
package whale.com.samsung.android.deviceidservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {

    String getOAID() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdService {
        private static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

        public static IDeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IDeviceIdService ? (IDeviceIdService) local : null;
        }
    }
}
