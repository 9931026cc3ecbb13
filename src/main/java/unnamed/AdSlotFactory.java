/*
 * Builds ad request slots for the ad SDK. Each create method reads a code id from the shared
 * SettingsStore singleton, adds layout hints and a mediation sub-slot, then returns the built
 * AdSlot. Every mediation sub-slot is unmuted, at volume 1.0, with bid notification on. One random
 * UUID is generated on first use and then reused as the request id. The splash slot takes its
 * sizes from ScreenMetrics for the given activity.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdSlotFactory {
    public static final AdSlotFactory instance = new AdSlotFactory();
    /**
     * Kotlin's default lazy runs RandomUuidSupplier at most once, so every getUuid and
     * getRequestId call in the process returns the same string.
     */
    public static final Lazy<String> lazyUuid = LazyKt.lazy(RandomUuidSupplier.INSTANCE);

    /**
     * Returns the same value as getUuid; the null check only enforces the Kotlin non-null return
     * contract.
     */
    public final String getRequestId() {
        String uuid = getUuid();
        Intrinsics.checkNotNull(uuid, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return uuid;
    }

    public final AdSlot createFeedSlot() {
        AdSlot build = new AdSlot.Builder().setCodeId(SettingsStore.instance.getFeedCodeId()).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        Intrinsics.checkNotNull(build, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return build;
    }

    public final String getUuid() {
        return lazyUuid.getValue();
    }

    public final AdSlot createSplashSlot(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        float widthDp = ScreenMetrics.getWidthDp(activity);
        int widthPx = ScreenMetrics.getWidthPx(activity);
        int heightPx = ScreenMetrics.getHeightPx(activity);
        // The express size uses dp values and the image size uses raw pixels, so both unit systems
        // are computed up front.
        float expressHeightDp = ScreenMetrics.getExpressHeightDp(activity, heightPx);
        // This is the only slot that requests a shake button and turns splash preload off; the
        // other slots set an orientation instead of sizes.
        AdSlot build = new AdSlot.Builder().setCodeId(SettingsStore.instance.getSplashCodeId()).setExpressViewAcceptedSize(widthDp, expressHeightDp).setImageAcceptedSize(widthPx, heightPx).setMediationAdSlot(new MediationAdSlot.Builder().setSplashShakeButton(true).setSplashPreLoad(false).setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        Intrinsics.checkNotNull(build, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return build;
    }

    public final AdSlot createExpressSlot(Activity activity, float width, int count) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Results are discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(width);
        // Only the width is constrained, with height passed as 0, and count sets how many ads one
        // request asks for.
        AdSlot build = new AdSlot.Builder().setCodeId(SettingsStore.instance.getLocale()).setExpressViewAcceptedSize(width, 0.0f).setAdCount(count).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        Intrinsics.checkNotNull(build, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return build;
    }

    public final AdSlot createBannerSlot() {
        AdSlot build = new AdSlot.Builder().setCodeId(SettingsStore.instance.getUserAgent()).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        Intrinsics.checkNotNull(build, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return build;
    }

    public final AdSlot createRewardSlot() {
        AdSlot build = new AdSlot.Builder().setCodeId(SettingsStore.instance.getVersionName()).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        Intrinsics.checkNotNull(build, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return build;
    }

    /**
     * Default-argument bridge: when bit 4 is set in i2, count becomes 1. For example, i2 = 4 with
     * i = 7 requests one ad. The activity and f are passed through unchanged, and obj is ignored.
     */
    public static AdSlot createExpressSlot$default(AdSlotFactory adSlotFactory, Activity activity, float f, int i, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            i = 1;
        }
        return adSlotFactory.createExpressSlot(activity, f, i);
    }
}
