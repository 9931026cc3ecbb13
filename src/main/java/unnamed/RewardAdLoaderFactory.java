/*
 * Builds a RewardAdLoader for the captured activity when invoked; AdOrchestrator wraps it in a
 * lazy value, so the loader is not created until that value is requested.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardAdLoaderFactory extends Lambda<RewardAdLoader> implements Function0<RewardAdLoader> {
    public final FragmentActivity $activity;

    public RewardAdLoaderFactory(FragmentActivity fragmentActivity) {
        super(0);
        this.$activity = fragmentActivity;
    }

    @Override
    public final RewardAdLoader invoke() {
        return new RewardAdLoader(this.$activity);
    }
}
