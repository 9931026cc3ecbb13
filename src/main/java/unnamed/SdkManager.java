/*
 * Holds process-wide SDK state in static fields behind a singleton and fronts an SdkCore that only
 * init creates. init clears the initialized flag, records the service name and WebView user agent,
 * and registers the log, report and login hooks with AnalyticsRegistry. It then creates and
 * initialises a new SdkCore. Until that happens, the methods that delegate to core return 0 or an
 * empty string or null, or do nothing. Many getters read values from MMKV through MmkvManager3, so
 * initModules, which calls MMKV.initialize, has to run first.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.webkit.WebSettings;

import com.qq.gdt.action.GDTAction;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class SdkManager {
    /**
     * Set only by markInitialized and cleared at the start of init. init itself never sets it back
     * to true.
     */
    public static boolean initialized;
    public static final String TAG = DUSiG.ycJ(new byte[]{},
            new byte[]{});
    public static final SdkManager INSTANCE;
    public static SplashAd2 callback;
    public static SdkCore core;
    public static String model;
    /**
     * Guards the read, compare and write of the stored boot time in getBootTime, so concurrent
     * callers do not interleave those steps.
     */
    public static volatile Object lock;
    public static String osVersion;
    /**
     * When true, isEnabled returns true without reading storage.
     */
    public static boolean overrideEnabled;
    public static String userAgent;
    public static String configValue;

    static {
        SdkManager sdkManager = new SdkManager();
        INSTANCE = sdkManager;
        lock = new Object();
        // An empty string means not yet filled. getModel and getOsVersion test for length zero
        // before reading Build, while userAgent and configValue stay empty until init assigns
        // them.
        userAgent = "";
        configValue = "";
        osVersion = "";
        model = "";
    }

    public final void markInitialized() {
        initialized = true;
    }

    public final String getSessionId() {
        // A String default is given, so null is not expected. A null is turned into a
        // NullPointerException, not returned. The other stored-string getters below follow the
        // same pattern.
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{},
                new byte[]{}), "");
        if (w != null) {
            return (String) w;
        }

        throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                new byte[]{}));
    }

    public final String getToken() {
        String sessionId;
        SdkCore sdkCore = core;
        // Reads the session id from core, not the stored one returned by getSessionId. Gives an
        // empty string when core is absent or reports null.
        return (sdkCore == null || (sessionId = sdkCore.getSessionId()) == null) ? "" : sessionId;
    }

    public final boolean isEnabled() {
        if (overrideEnabled) {
            return true;
        }
        // Otherwise enabled only when the stored value from getSessionId equals a fixed constant.
        return Intrinsics.areEqual(getSessionId(), DUSiG.ycJ(new byte[]{}, new byte[]{}));
    }

    public final long getSessionTime() {
        SdkCore sdkCore = core;
        if (sdkCore != null) {
            return sdkCore.getSessionTime();
        }
        return 0L;
    }

    public final String getConfigValue() {
        return configValue;
    }

    public final String getAppVersion() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{},
                new byte[]{}), "");
        if (w != null) {
            return (String) w;
        }

        throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                new byte[]{}));
    }

    public final Object queryValue(String str,
                                   Continuation<? super ApiResponse<? extends Object>> continuation) {
        SdkCore sdkCore = core;
        if (sdkCore != null) {
            // The return value may be the coroutine suspension marker, which callers must pass
            // back up. It is null without core, and LoginCheckTask reports that as false.
            return sdkCore.queryValue(str, continuation);
        }
        return null;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void setCallback(SplashAd2 splashAd2) {
        Intrinsics.checkNotNullParameter(splashAd2,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        callback = splashAd2;
    }

    public final void setOverrideEnabled(boolean z) {
        overrideEnabled = z;
    }

    public final String getModel() {
        // Build.MODEL is read once and then served from the cache.
        if (model.length() == 0) {
            String str = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(str, DUSiG.ycJ(new byte[]{}, new byte[]{}));
            model = str;
        }
        return model;
    }

    public final SplashAd2 getCallback() {
        return callback;
    }

    public final String getDeviceToken() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{},
                new byte[]{}), "");
        if (w != null) {
            return (String) w;
        }

        throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                new byte[]{}));
    }

    public final String getSessionKey() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{}, new byte[]{}), "");
        if (w != null) {
            return (String) w;
        }

        throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                new byte[]{}));
    }

    public final String getSdkToken() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{},
                new byte[]{}), "");
        if (w != null) {
            return (String) w;
        }

        throw new NullPointerException(DUSiG.ycJ(new byte[]{}, new byte[]{}));
    }

    public final int getStatus() {
        SdkCore sdkCore = core;
        if (sdkCore != null) {
            return sdkCore.getStatus();
        }
        return 0;
    }

    public final boolean hasValidSession() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{}, new byte[]{}),
                DUSiG.ycJ(new byte[]{}, new byte[]{}));
        if (w != null) {
            return Intrinsics.areEqual((String) w, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        }

        throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                new byte[]{}));
    }

    public final boolean hasValidToken() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{},
                new byte[]{}),
                DUSiG.ycJ(new byte[]{}, new byte[]{}));
        if (w != null) {
            return Intrinsics.areEqual((String) w, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        }

        throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                new byte[]{}));
    }

    public final boolean isFirstLaunch() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{}, new byte[]{}), 0);
        if (w != null) {
            // True only for a stored 1. An absent entry defaults to 0, so it gives false.
            return ((Integer) w).intValue() == 1;
        }

        throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                new byte[]{}));
    }

    public final void loadChannel(Context context) {
        Intrinsics.checkNotNullParameter(context,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        String resolve = ChannelResolver.resolve(context);
        // A null or empty channel leaves storage untouched, so a channel stored earlier is kept.
        if (resolve == null || resolve.length() == 0) {
            return;
        }
        Logger3.d(DUSiG.ycJ(new byte[]{}, new byte[]{}),
                DUSiG.ycJ(new byte[]{},
                new byte[]{}) + resolve);
        MmkvManager3.put(DUSiG.ycJ(new byte[]{},
                new byte[]{}), resolve);
    }

    public final void loadClickId(Context context) {
        Intrinsics.checkNotNullParameter(context,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        String clickID = GDTAction.getClickID(context);
        // Same rule as loadChannel: an absent click id keeps the previously stored one.
        if (clickID == null || clickID.length() == 0) {
            return;
        }
        Logger3.d(DUSiG.ycJ(new byte[]{}, new byte[]{}),
                DUSiG.ycJ(new byte[]{},
                new byte[]{}).concat(clickID));
        MmkvManager3.put(DUSiG.ycJ(new byte[]{},
                new byte[]{}), clickID);
    }

    public final String readStoredValue() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{},
                new byte[]{}), "");
        // Unlike the other getters, this one accepts a null or non-String entry and returns an
        // empty string instead of throwing.
        String str = w instanceof String ? (String) w : null;
        return str != null ? str : "";
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final void registerLoggers() {
        // Each call installs new hook instances. init calls this before SdkCore exists.
        AnalyticsRegistry.setLogBridge(new LogBridge());
        AnalyticsRegistry.setReportInfoProvider(new ReportInfoProvider());
        AnalyticsRegistry.setLoginChecker(new LoginChecker());
    }

    public final void initModules(Application application) {
        Intrinsics.checkNotNullParameter(application,
                DUSiG.ycJ(new byte[]{}, new byte[]{}));
        // MMKV must be ready before the later steps, including getBootTime, read or write through
        // MmkvManager3. Only error-level MMKV logs are kept.
        MMKV.initialize(application, MMKVLogLevel.LevelError);
        Logger3.init(application);
        AnalyticsRegistry.init(application);
        ConfigAccessor.initialize(application);
        ModuleInitializer.initialize(application);
        // Called only for its side effect of storing a fresh boot time estimate. The return value
        // is discarded.
        getBootTime();
        GDTAction.setAnidEnable(false);
    }

    public final String getOrCreateUuid() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{},
                new byte[]{}), "");
        if (w != null) {
            String str = (String) w;
            // An empty stored value means no id yet. A random UUID is then made, stored and
            // returned, so later calls return that same value.
            if (str.length() != 0) {
                return str;
            }
            String randomUUID = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(randomUUID,
                    DUSiG.ycJ(new byte[]{}, new byte[]{}));
            MmkvManager3.put(DUSiG.ycJ(new byte[]{}, new byte[]{}),
                    randomUUID);
            return randomUUID;

        }
        throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                new byte[]{}));
    }

    // Boot time in ms; the stored value is kept unless the fresh estimate drifts by more than 5 s.
    public final long getBootTime() {
        long bootTime;
        synchronized (lock) {
            Object obj2 = MmkvManager3.get(DUSiG.ycJ(new byte[]{}, new byte[]{}), 0L);
            if (obj2 == null) {
                throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                        new byte[]{}));
            }
            long longValue = ((Long) obj2).longValue();
            // Wall-clock time minus time since boot. Example: a clock of 1,000,000 ms and an
            // elapsed time of 400,000 ms give 600,000.
            bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1000000;
            // With a stored 603,000, the difference of 3,000 is within 5,000, so the stored value
            // is returned and nothing is written. On the first call the stored default 0 differs
            // widely, so the estimate is saved.
            if (Math.abs(bootTime - longValue) <= 5000L) {
                return longValue;
            }
            MmkvManager3.put(DUSiG.ycJ(new byte[]{},
                    new byte[]{}), bootTime);
        }
        return bootTime;
    }

    public final String getDeviceCode() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{},
                new byte[]{}), "");
        if (w != null) {
            return (String) w;
        }
        throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                new byte[]{}));
    }

    public final void configure(Application application, AdListener adListener) {
        Intrinsics.checkNotNullParameter(application,
                DUSiG.ycJ(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adListener,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        SdkCore sdkCore = core;
        if (sdkCore != null) {
            // Does nothing before init has created core.
            sdkCore.configure(application, adListener);
        }
    }

    public final String getOsVersion() {
        if (osVersion.length() == 0) {
            String str = Build.VERSION.RELEASE;
            Intrinsics.checkNotNullExpressionValue(str,
                    DUSiG.ycJ(new byte[]{}, new byte[]{}));
            osVersion = str;
        }
        return osVersion;
    }

    public final void saveFlag(boolean z) {
        String str = DUSiG.ycJ(new byte[]{}, new byte[]{});
        // Picks one of two fixed strings from the flag, then logs the choice and stores it.
        if (z) {
            str = DUSiG.ycJ(new byte[]{}, new byte[]{});
        }
        Logger3.d(DUSiG.ycJ(new byte[]{}, new byte[]{}),
                DUSiG.ycJ(new byte[]{}, new byte[]{}) + str);
        MmkvManager3.put(DUSiG.ycJ(new byte[]{},
                new byte[]{}), str);
    }

    public final void init(Application application, boolean z, ServiceInfo serviceInfo,
                           AdListener adListener) {
        Intrinsics.checkNotNullParameter(application,
                DUSiG.ycJ(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(serviceInfo,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(adListener,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        // Cleared on every init, so isInitialized stays false until markInitialized is called
        // afterwards.
        initialized = false;
        String name = serviceInfo.getName();
        Intrinsics.checkNotNullExpressionValue(name,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        configValue = name;
        LogDispatcher2.init(application);
        String defaultUserAgent = WebSettings.getDefaultUserAgent(application);
        Intrinsics.checkNotNullExpressionValue(defaultUserAgent,
                DUSiG.ycJ(new byte[]{}, new byte[]{}));
        // Kept so getUserAgent can return it without querying WebSettings again.
        userAgent = defaultUserAgent;

        registerLoggers();
        // Every init call replaces any earlier SdkCore. core is assigned before sdkCore.init runs,
        // so calls that reach SdkManager during that init already find it.
        SdkCore sdkCore = new SdkCore();
        core = sdkCore;
        sdkCore.init(application, z, serviceInfo, adListener);
    }

    public static void recordEvent$default(SdkManager sdkManager, String str, String str2, int i,
                                           Object obj) {
        // Bit 2 of the mask marks the data argument as omitted. A fixed default string is then
        // used in its place.
        if ((i & 2) != 0) {
            str2 = DUSiG.ycJ(new byte[]{}, new byte[]{});
        }
        sdkManager.recordEvent(str, str2);
    }

    public final void recordEvent(String action, String data) {
        Intrinsics.checkNotNullParameter(action,
                DUSiG.ycJ(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(data,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        AnalyticsRegistry.record(action, data);
    }

    public final void initAndroidId(Context context) {
        Intrinsics.checkNotNullParameter(context,
                DUSiG.ycJ(new byte[]{}, new byte[]{}));
        // Skipped when enabled. Otherwise the Android ID is stored only when getDeviceCode returns
        // an empty string, so an existing value is not overwritten.
        if (isEnabled()) {
            return;
        }
        if (getDeviceCode().length() == 0) {
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    DUSiG.ycJ(new byte[]{},
                    new byte[]{}));
            MmkvManager3.put(DUSiG.ycJ(new byte[]{},
                    new byte[]{}), androidId);
        }
    }

    public final String getUserToken() {
        String str = null;
        SdkCore sdkCore = core;
        if (sdkCore != null) {
            str = sdkCore.getSdkToken();
        }
        // An empty string when core is absent or returns a null token.
        return str != null ? str : "";
    }

    public final void clearSession() {
        SdkCore sdkCore = core;
        if (sdkCore != null) {
            // Does nothing before init.
            sdkCore.clearSession();
        }
    }

    public final String getStoredOption() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{},
                new byte[]{}),
                DUSiG.ycJ(new byte[]{}, new byte[]{}));
        if (w != null) {
            return (String) w;
        }
        throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                new byte[]{}));
    }

    public final String readAndLogOption() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{},
                new byte[]{}),
                DUSiG.ycJ(new byte[]{}, new byte[]{}));
        if (w == null) {
            throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                    new byte[]{}));
        }
        // The same read as getStoredOption, except that the value is also written to the debug log
        // before it is returned.
        String str = (String) w;
        Logger3.d(DUSiG.ycJ(new byte[]{}, new byte[]{}),
                DUSiG.ycJ(new byte[]{}, new byte[]{}) + str);
        return str;
    }

    public final String getStoredText() {
        Object w = MmkvManager3.get(DUSiG.ycJ(new byte[]{}, new byte[]{}), "");
        if (w != null) {
            return (String) w;
        }
        throw new NullPointerException(DUSiG.ycJ(new byte[]{},
                new byte[]{}));
    }

    public final String getCoreExtra() {
        String extra;
        SdkCore sdkCore = core;
        // Same fallback as getToken: an empty string when core is absent or returns null.
        return (sdkCore == null || (extra = sdkCore.getExtra()) == null) ? "" : extra;
    }

    public final String getCoreDetail() {
        String detail;
        SdkCore sdkCore = core;
        // Same empty-string fallback as getCoreExtra.
        return (sdkCore == null || (detail = sdkCore.getDetail()) == null) ? "" : detail;
    }
}
