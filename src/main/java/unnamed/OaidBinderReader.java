/*
 * Turns the bound identifier service's binder into an IdsSupplier proxy and reads the OAID from
 * it. OaidException is thrown when no proxy can be made.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import whale.com.android.creator.IdsSupplier;

public final class OaidBinderReader implements ServiceBinder.IdExtractor {

    @Override
    public final String readOaid(IBinder service) throws RemoteException {
        IdsSupplier supplier = IdsSupplier.Stub.asInterface(service);
        if (supplier == null) {
            throw new OaidException("IdsSupplier is null");
        }

        return supplier.getOAID();
    }
}
