/*
 * Builds a FeedAdManager for the captured activity when invoked; AdOrchestrator wraps it in a lazy
 * value, so the manager appears only when showBannerInGroup first needs it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdStatusHelperFactory extends Lambda<FeedAdManager> implements Function0<FeedAdManager> {
    public final FragmentActivity $activity;

    public AdStatusHelperFactory(FragmentActivity fragmentActivity) {
        super(0);
        this.$activity = fragmentActivity;
    }

    @Override
    public final FeedAdManager invoke() {
        return new FeedAdManager(this.$activity);
    }
}
