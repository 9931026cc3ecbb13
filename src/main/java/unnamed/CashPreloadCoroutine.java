/*
 * Coroutine that asks a BannerAdManager's cash manager to preload one full-screen video ad.
 * loadWithRetry launches it mid-chain when retryCount reaches the configured thread count. create
 * copies the manager and activity into a fresh instance, and invokeSuspend walks a two-state
 * machine. State 0 starts loadAd and returns the suspension marker if it suspends. State 1
 * rethrows a failed result and otherwise completes with Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CashPreloadCoroutine extends LambdaCoroutine implements Function2<CoroutineScopeRef, Continuation<? super Unit>, Object> {
    public final FragmentActivity activity;
    public final BannerAdManager manager;
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CashPreloadCoroutine(manager, activity, (Continuation) continuation);
    }

    /**
     * Stores the manager and activity so create can rebuild an identical coroutine for each start.
     */
    public CashPreloadCoroutine(BannerAdManager bannerAdManager, FragmentActivity fragmentActivity, Continuation<? super CashPreloadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = bannerAdManager;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineIntrinsics.getCoroutineSuspended();
        switch (this.label) {
            case 0:
                ResultUtils2.throwOnFailure(obj);
                FullScreenVideoLoader cashManager = BannerAdManager.getCashManager(this.manager);
                final FragmentActivity fragmentActivity = this.activity;
                this.label = 1;
                // Passes true and leaves the following argument at its default through mask 4; the
                // load's result value itself is not used.
                if (FullScreenVideoLoader.loadAd(cashManager, fragmentActivity, true, null, this, 4, null) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils2.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 means the coroutine was resumed after completing,
                // which is rejected.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScopeRef coroutineScope, Continuation<? super Unit> continuation) {
        return ((CashPreloadCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
