/*
 * Stand-in for the device-id service interface of the Freeme/"creator" phones (an AIDL interface of the phone
 * maker's system service, a device: not served). Only what unnamed.OaidBinderReader calls: Stub.asInterface
 * and getOAID(). No remote proxy: asInterface hands back the interface only when the binder is a local one
 * (no such service runs on this machine, so the binding never connects).
 */
package whale.com.android.creator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IdsSupplier extends IInterface {

    String getOAID() throws RemoteException;

    abstract class Stub extends Binder implements IdsSupplier {
        private static final String DESCRIPTOR = "com.android.creator.IdsSupplier";

        public static IdsSupplier asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IdsSupplier ? (IdsSupplier) local : null;
        }
    }
}
