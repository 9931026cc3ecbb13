/*
 * Implements LoginGate. Connectivity is read from NetworkUtils3. A login check is launched as a
 * LoginCheckTask on the process-wide lifecycle scope, so its answer arrives later through the
 * callback, not as a return value.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class LoginChecker implements LoginGate {
    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils3.INSTANCE.isConnected();
    }

    @Override
    public void checkLogin(String key, ResultCallback<Boolean> callback) {
        Intrinsics.checkNotNullParameter(key,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(callback,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        // The mask 2 makes launch$default use its default start argument in place of the null
        // passed third.
        CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), nbrk.ycJ(), null,
                new LoginCheckTask(key, callback, null), 2, null);
    }
}
