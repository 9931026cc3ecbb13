/*
 * Looks for an ad object inside the callback's source by searching its object graph for the first
 * instance of a set of ad SDK classes chosen by slot name. Each lookup method targets one SDK
 * family: com.kwad classes in loadFullScreenAd, com.qq.e classes in buildBid and com.baidu.mobads
 * classes in buildCache, each with its own depth limit. A slot name that matches none of the four
 * known names yields null without any search.
 */
package unnamed;

import com.baidu.mobads.sdk.api.ExpressAdData;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.msdk.adapter.baidu.BaiduNativeAd;
import com.bytedance.msdk.adapter.baidu.BaiduNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BiddingAdLoader
    extends BiddingAdapter {
    /**
     * Decoded once at class load from the two byte arrays passed to StringDecoder.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final Companion Companion = new Companion(null);

    /**
     * All four arguments go straight to BiddingAdapter; this class keeps no instance fields of its
     * own.
     */
    public BiddingAdLoader(String id, String adContent, TTClientBidding adapter, Reading logger) {
        super(id, adContent, adapter, logger);
    }

    /**
     * Searches to depth 3; KsFullScreenVideoAd is always a target, and one more com.kwad class is
     * added by slot name.
     */
    @Override
    public Object loadFullScreenAd() {
        List<Class<?>> targetClasses = new ArrayList<>();
        targetClasses.add(KsFullScreenVideoAd.class);

        // Picks the ad class for the slot type returned by getName()
        String name = getName();
        // getName() must not be null, or hashCode throws; the hash is tested before equals so a
        // different name fails cheaply, and a branch is taken only when both match.
        int hashCode = name.hashCode();
        if (hashCode == -934326481 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            targetClasses.add(KsRewardVideoAd.class);
        } else if (hashCode == -895866265 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            targetClasses.add(KsSplashScreenAd.class);
        } else if (hashCode == 3138974 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            targetClasses.add(KsFeedAd.class);
        } else if (hashCode == 604727084 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            targetClasses.add(KsInterstitialAd.class);
        } else {
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getName());
            return null;
        }

        // The result comes from ObjectGraphSearch over getCallback().getSource() with the target
        // classes and a depth limit of 3, and is returned as is, possibly null.
        Object value = ObjectGraphSearch.INSTANCE.findFirstOfTypes(getCallback().getSource(), targetClasses, 3);
        if (value != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return value;
    }

    @Override
    public Object buildFallback() {
        return null;
    }

    @Override
    public Object buildBid() {
        List<Class<?>> targetClasses = new ArrayList<>();
        // Only the branch that targets NativeExpressADView keeps this depth of 4; the other three
        // known names lower it to 2, and an unknown name returns null.
        int maxDepth = 4;
        String name = getName();
        int hashCode = name.hashCode();
        if (hashCode == -934326481 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            targetClasses.add(RewardVideoAD.class);
            maxDepth = 2;
        } else if (hashCode == -895866265 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            targetClasses.add(SplashAD.class);
            maxDepth = 2;
        } else if (hashCode == 3138974 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            targetClasses.add(NativeExpressADView.class);
        } else if (hashCode == 604727084 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            targetClasses.add(UnifiedInterstitialAD.class);
            maxDepth = 2;
        } else {
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(
                    getName());
            return null;
        }

        // Same search as in loadFullScreenAd, but with a single target class and the depth chosen
        // above.
        Object value = ObjectGraphSearch.INSTANCE.findFirstOfTypes(getCallback().getSource(), targetClasses, maxDepth);
        if (value != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

      return value;
    }

    @Override
    public Object buildCache() {
        // These four classes are searched for every known slot name; the branches below add at
        // most one more.
        List<Class<?>> targetClasses = new ArrayList<>();
        targetClasses.add(FullScreenVideoAd.class);
        targetClasses.add(ExpressAdData.class);
        targetClasses.add(BaiduNativeExpressAd.class);
        targetClasses.add(BaiduNativeAd.class);

        String name = getName();
        int hashCode = name.hashCode();
        if (hashCode == -934326481 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            targetClasses.add(RewardVideoAd.class);
        } else if (hashCode == -895866265 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            targetClasses.add(SplashAd.class);
        } else if (hashCode == 3138974 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // no extra class for this slot type
        } else if (hashCode == 604727084 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            targetClasses.add(ExpressInterstitialAd.class);
        } else {
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(
                    getName());
            return null;
        }

        // The name that adds no class still reaches this search, using just the four base classes.
        Object value = ObjectGraphSearch.INSTANCE.findFirstOfTypes(getCallback().getSource(), targetClasses, 2);
        if (value != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return value;
    }

    /**
     * Stateless holder reached through the static Companion field; the marker overload only
     * delegates to the no-argument constructor.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
