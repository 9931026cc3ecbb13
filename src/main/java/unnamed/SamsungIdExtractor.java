/*
 * Turns a bound service's IBinder into an IDeviceIdService proxy and reads the OAID from it. A
 * null proxy raises OaidException, and a RemoteException from getOAID propagates to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import whale.com.samsung.android.deviceidservice.IDeviceIdService;

public final class SamsungIdExtractor implements ServiceBinder.IdExtractor {
    @Override
    public final String readOaid(IBinder binder) throws RemoteException {
        IDeviceIdService agent = IDeviceIdService.Stub.asInterface(binder);
        if (agent == null) {
            throw new OaidException("IDeviceIdService is null");
        }
        return agent.getOAID();
    }
}
