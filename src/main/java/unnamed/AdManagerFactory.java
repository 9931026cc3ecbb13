/*
 * Supplies a BannerAdManager built for one captured FragmentActivity when invoked; AdOrchestrator
 * passes it to LazyValues.lazy, so building the manager waits until the value is first requested.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdManagerFactory extends Lambda<BannerAdManager> implements Function0<BannerAdManager> {
    public final FragmentActivity $activity;

    public AdManagerFactory(FragmentActivity fragmentActivity) {
        super(0);
        this.$activity = fragmentActivity;
    }

    @Override
    public final BannerAdManager invoke() {
        return new BannerAdManager(this.$activity);
    }
}
