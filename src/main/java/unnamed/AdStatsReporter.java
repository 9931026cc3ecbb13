/*
 * Gathers ad statistics into string maps and hands each map to newInstance2.launch with the
 * lifecycle scope of ProcessLifecycleOwner, so the send runs outside the caller. The install and
 * slot-result reports share a common core. It holds the client id, a value read from PrefsStore,
 * the user id, Build.MODEL and the session id, and each method then adds its own fields.
 * reportSlotResult also keeps counters in PrefsStore: a running total per now() key, a per-key
 * count for one slot, a report count and a hit count. After updating those counters it launches a
 * refresh. Settings come from a lazily built ApiService held in static state, so every caller
 * shares the same object.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.sdk.openadsdk.TTClientBidding;

import java.util.HashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * All state is static, so the methods act on shared fields and PrefsStore entries, not on
 * per-instance data.
 */
public final class AdStatsReporter {
    /**
     * The four slot keys that reportSlotResult's switch compares against; a slot key that matches
     * none of them never adds a hit.
     */
    public static final String SLOT_KEY_1;
    public static final String CONFIG_KEY;
    public static final String SLOT_KEY_2;
    public static final String SLOT_KEY_3;
    public static final String SLOT_KEY_4;
    public static final String EVENT_KEY;
    public static final String TAG_KEY;
    public static final AdStatsReporter INSTANCE;
    /**
     * Built by LazyKt.lazy with a single initializer, so nothing is created until getSettings
     * first asks for the value, and later calls return that same instance.
     */
    public static final Lazy<ApiService> configLazy;
    /**
     * Filled by seven put calls in the static block; if two of them used the same key, the later
     * value would replace the earlier one.
     */
    public static final HashMap<String, String> SLOT_NAMES;

    /**
     * The constructor is public, but any instance made here shares the static fields and
     * PrefsStore entries with INSTANCE.
     */
    public AdStatsReporter() {

    }

    static {
        // Static setup runs in order: the keys are decoded first, then INSTANCE, the lazy holder
        // and the name map are created.
        SLOT_KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        SLOT_KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        SLOT_KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        SLOT_KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        EVENT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        TAG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new AdStatsReporter();
        // Only the initializer object is stored here; the ApiService it produces is created on
        // first access.
        Lazy<ApiService> lazy = LazyKt.lazy(AdStatsReporter$configLazy$1.INSTANCE);
        configLazy = lazy;
        HashMap<String, String> slotNames = new HashMap<>();
        slotNames.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        slotNames.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        slotNames.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        slotNames.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        slotNames.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        slotNames.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        slotNames.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        SLOT_NAMES = slotNames;
    }

    /**
     * Intrinsics.checkNotNullParameter throws at once for a null adType, slotKey, appId or
     * adUnitId, before anything is logged or launched; slotIndex and openCount are sent as decimal
     * strings.
     */
    public final void reportInstall(String adType, int slotIndex, String slotKey, String appId, String adUnitId, int openCount) {
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(slotKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        SdkManager sdkManager = SdkManager.INSTANCE;
        // The session id is read once, so the logged line and the sent map carry the same value
        // even if SdkManager changes it mid-call.
        String session = sdkManager.getSessionId();
        Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + session + StringDecoder.decode(new byte[]{}, new byte[]{}) + openCount);

        HashMap<String, String> params = new HashMap<>();
        String clientIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String clientId = OutsideServiceManager2.getClientId();
        Intrinsics.checkNotNullExpressionValue(clientId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(clientIdKey, clientId);
        String storedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A missing entry throws NullPointerException here, and a non-String value would fail the
        // cast below; either way no report is launched.
        Object stored = PrefsStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (stored == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        params.put(storedKey, (String) stored);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkManager.getUserId());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(openCount));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(slotIndex));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotKey);
        String modelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(modelKey, model);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), session);
        // The process-wide owner is used instead of a screen's owner, so the launched work is tied
        // to the app process rather than to any single activity.
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The map is not touched after this call, so the launched block is the only user of it
        // from here on.
        newInstance2.launch(LifecycleOwnerKt.getLifecycleScope(owner), nbrk.fCfwz(), null, new AdStatsReporter$reportInstall$2(params, null), 2, null);
    }

    /**
     * Only the event name is passed to the launched block; no shared fields are added here.
     */
    public final void reportEvent(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        newInstance2.launch(LifecycleOwnerKt.getLifecycleScope(owner), nbrk.fCfwz(), null, new AdStatsReporter$reportEvent$1(eventName, null), 2, null);
    }

    /**
     * The steps run in a fixed order. First today's running total and the per-key slot count are
     * updated and the value is stored. Then the report is launched. Last, unless the stored mode
     * matches the decoded string, the report count and hit count are updated and a refresh is
     * launched.
     */
    public final void reportSlotResult(String adType, String slotKey, int count, int value) {
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(slotKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The running total grows by count on every call, whatever the slot key.
        incrementCounter(count);
        // Only SLOT_KEY_2 is written by saveCounter; for any other key this call stores nothing.
        saveCounter(slotKey, count);
        PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        HashMap<String, String> slotNames = SLOT_NAMES;
        if (slotNames.containsKey(slotKey)) {
            String.valueOf(slotNames.get(slotKey));
        }
        // This map carries more than the install report's: channel, app version, SDK version and
        // device brand are added besides count, adType and slotKey.
        SdkManager sdkManager = SdkManager.INSTANCE;
        String session = sdkManager.getSessionId();
        Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + session + StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        HashMap<String, String> params = new HashMap<>();
        String clientIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String clientId = OutsideServiceManager2.getClientId();
        Intrinsics.checkNotNullExpressionValue(clientId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(clientIdKey, clientId);
        String storedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object stored = PrefsStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (stored == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        params.put(storedKey, (String) stored);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkManager.getUserId());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(count));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotKey);
        String modelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(modelKey, model);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), session);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkManager.getChannel());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkManager.getAppVersion());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkManager.getSdkVersion());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkManager.getDeviceBrand());
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        newInstance2.launch(LifecycleOwnerKt.getLifecycleScope(owner), nbrk.fCfwz(), null, new AdStatsReporter$reportSlotResult$3(params, null), 2, null);
        Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The default of 0 means a missing entry reads as 0 instead of null; the null check only
        // throws if the store itself hands back null.
        Object storedFlag = PrefsStore.getOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (storedFlag == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ((Integer) storedFlag).intValue();
        // A missing mode reads as the empty default.
        Object storedMode = PrefsStore.getOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (storedMode == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returning here comes after the report was already launched, so in this mode the report
        // and hit counters and the refresh are skipped.
        if (Intrinsics.areEqual((String) storedMode, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        Object storedReportCount = PrefsStore.getOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (storedReportCount == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int reportCount = (Integer) storedReportCount;
        Object storedHitCount = PrefsStore.getOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (storedHitCount == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int hitCount = (Integer) storedHitCount;
        int one = 1;
        // The new report count is one more than the stored one and is written back on every path
        // that gets past the mode check, whether or not a hit is counted.
        int nextReportCount = reportCount + 1;
        // Each of the four slots has its own threshold with default 0, and 0 is never inside
        // 1..count, so a slot with no stored threshold never scores a hit.
        Object storedThreshold1 = PrefsStore.getOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (storedThreshold1 == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int threshold1 = (Integer) storedThreshold1;
        Object storedThreshold3 = PrefsStore.getOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (storedThreshold3 == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int threshold3 = (Integer) storedThreshold3;
        Object storedThreshold2 = PrefsStore.getOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (storedThreshold2 == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int threshold2 = (Integer) storedThreshold2;
        Object storedThreshold4 = PrefsStore.getOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (storedThreshold4 == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int threshold4 = (Integer) storedThreshold4;
        // A hit counts when the slot's threshold lies within 1..count
        switch (slotKey.hashCode()) {
            case 49:
                // The switch first branches on slotKey.hashCode() and then confirms with equals,
                // so a key that only shares a hash falls through with no hit. For example,
                // threshold1 = 3 with count = 5 gives 1 ≤ 3 ≤ 5 and adds a hit; with count = 2, 3
                // > 2 and no hit is added.
                if (!slotKey.equals(SLOT_KEY_1) || (1 > threshold1 || threshold1 > count ? 0 : one) == 0) {
                    break;
                }
                hitCount++;
                break;
            case 50:
                if (!slotKey.equals(SLOT_KEY_2) || (1 > threshold2 || threshold2 > count ? 0 : one) == 0) {
                    break;
                }
                hitCount++;
                break;
            case 51:
                if (!slotKey.equals(SLOT_KEY_3) || (1 > threshold3 || threshold3 > count ? 0 : one) == 0) {
                    break;
                }
                hitCount++;
                break;
            case 52:
                if (!slotKey.equals(SLOT_KEY_4) || (1 > threshold4 || threshold4 > count ? 0 : one) == 0) {
                    break;
                }
                hitCount++;
                break;
            // An unknown slot key adds no hit, yet the report count below still grows by one.
            default:
                break;
        }
        // Both counters are written back even when the hit count did not change.
        PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nextReportCount);
        PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hitCount);
        // The refresh always follows the counter update on this path and is launched with force
        // set to false.
        launchRefresh(false);
    }

    /**
     * The key joins a prefix, the string from TimestampFormatter.INSTANCE.now(), a separator and
     * the slot key, so each now() value gets its own entry. The write replaces the stored value
     * rather than adding to it.
     */
    public final void saveCounter(String slotKey, int count) {
        String date = TimestampFormatter.INSTANCE.now();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + date + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey;
        if (Intrinsics.areEqual(SLOT_KEY_2, slotKey)) {
            PrefsStore.put(key, count);
        }
    }

    /**
     * The first call runs the lazy initializer; every later call returns the same ApiService.
     */
    public final ApiService getSettings() {
        return configLazy.getValue();
    }

    /**
     * The force flag is passed into the launched block, and the result of newInstance2.launch is
     * returned to the caller.
     */
    public final RDcwGivJ launchSync(boolean force) {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return newInstance2.launch(LifecycleOwnerKt.getLifecycleScope(owner), nbrk.fCfwz(), null, new AdStatsReporter$launchSync$1(force, null), 2, null);
    }

    /**
     * Launched in the process lifecycle scope like the other reports; the block here is built with
     * only a null argument.
     */
    public final RDcwGivJ launchRefresh(boolean force) {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return newInstance2.launch(LifecycleOwnerKt.getLifecycleScope(owner), nbrk.fCfwz(), null, new AdStatsReporter$launchRefresh$1(null), 2, null);
    }

    /**
     * The bidding object, price string and ad type are passed unchanged to the launched block
     * after the null checks.
     */
    public final void reportBidding(TTClientBidding bidding, String adType, String price) {
        Intrinsics.checkNotNullParameter(bidding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(price, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        newInstance2.launch(LifecycleOwnerKt.getLifecycleScope(owner), nbrk.fCfwz(), null, new AdStatsReporter$reportBidding$3(bidding, price, adType, null), 2, null);
    }

    /**
     * Adds count to the total stored under a prefix plus now(), stores the sum and returns it. For
     * example, a stored 4 plus count 3 stores and returns 7. A now() value with no entry yet
     * starts from the default 0, so the first call returns count itself.
     */
    public final int incrementCounter(int count) {
        String date = TimestampFormatter.INSTANCE.now();
        Object stored = PrefsStore.getOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}) + date, 0);
        if (stored == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int total = ((Integer) stored).intValue() + count;
        Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + date + StringDecoder.decode(new byte[]{}, new byte[]{}) + total);
        PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}) + date, total);
        return total;
    }
}
