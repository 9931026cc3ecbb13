package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class LoginChecker implements LoginGate {
    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils3.INSTANCE.isConnected();
    }

    @Override
    public void checkLogin(String key, ResultCallback<Boolean> callback) {
        Checks.checkNotNullParameter(key,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        Checks.checkNotNullParameter(callback,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        Checks.checkNotNullExpressionValue(lifecycleOwner, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), nbrk.ycJ(), null,
                new LoginCheckTask(key, callback, null), 2, null);
    }
}
