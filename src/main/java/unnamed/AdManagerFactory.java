package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class AdManagerFactory extends LambdaBase<BannerAdManager> implements Function0<BannerAdManager> {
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
