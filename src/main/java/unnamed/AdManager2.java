/*
 * Coordinates start-up of the ad and attribution SDKs for the app process. attach stores the
 * Application and ServiceInfo in static fields that later steps read through getApplication and
 * getConfig, so it must run before initIfMainProcess, initSdk or start. initIfMainProcess checks
 * for the main process and a one-time started flag. It then logs settings, runs initSdk, which
 * chains TTAdSdk setup, initUnionAds and initGdt, and registers launch tracking. start refreshes
 * user and channel data for an account, and reportDeviceInfo sends a parameter map through
 * ReportInfoCoroutine.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.didichuxing.doraemonkit.util.ProcessUtils;
import com.qq.gdt.action.GDTAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import kotlin.text.StringsKt;

public final class AdManager2 {

    @NotNull
    public static final String PREFIX = DUSiG.ycJ(new byte[]{}, new byte[]{});

    @NotNull
    public static final String logTag = DUSiG.ycJ(new byte[]{}, new byte[]{});

    @NotNull
    public static final String MSG_PREFIX = DUSiG.ycJ(new byte[]{}, new byte[]{});

    @NotNull
    public static final String MSG_SUFFIX = DUSiG.ycJ(new byte[]{}, new byte[]{});

    @NotNull
    public static final String SESSION_KEY = DUSiG.ycJ(new byte[]{}, new byte[]{});

    /**
     * Read through getDebugEnabled; nothing in this class assigns it.
     */
    public static boolean debugEnabled;

    @NotNull
    public static final AdManager2 INSTANCE;

    /**
     * Set by attach; getApplication and the init paths read it, so it stays null until attach
     * runs.
     */
    public static Application application;

    /**
     * Volatile so a ServiceInfo stored by attach on one thread is seen by reads on another;
     * hasConfig tests it for null without going through getConfig.
     */
    public static volatile ServiceInfo config;

    /**
     * When true, initIfMainProcess skips LaunchMonitor lifecycle registration.
     */
    public static boolean trackingDisabled;

    /**
     * Lets initIfMainProcess continue past the SdkManager-enabled branch; when that branch runs
     * and this is false, start-up stops before started is set.
     */
    public static boolean gdtEnabled;

    /**
     * Set by initIfMainProcess before any SDK work, so a second call logs an error and returns
     * instead of initialising twice.
     */
    public static boolean started;

    /**
     * Set only after GDTAction.init and start have run in initGdt; logGdtAction does nothing until
     * then.
     */
    public static boolean gdtStarted;

    /**
     * One-shot: start returns early and clears it, so only the next start call is skipped.
     */
    public static boolean skipStart;

    /**
     * Built from UptimeSupplier in the static block; getUptime reads it through getValue.
     */
    public static final bglzdGTRV uptimeLazy;

    /**
     * Built from MainHandlerSupplier; getMainHandler and handlerFrom read it, and SdkInitCallback
     * posts retries through it.
     */
    public static final bglzdGTRV mainHandlerLazy;


    static {
        // INSTANCE is created first, so the singleton exists before the two suppliers are wrapped.
        INSTANCE = new AdManager2();
        uptimeLazy = B0o6.fCfwz((UptimeSupplier.INSTANCE));
        mainHandlerLazy = B0o6.fCfwz((MainHandlerSupplier.INSTANCE));
    }

    private AdManager2()
    {
    }

    /**
     * Both arguments are checked by jwao7R2P.EZSJbu9Ij before being stored; a later call
     * overwrites the earlier pair.
     */
    public final void attach(@NotNull Application app, @NotNull ServiceInfo serviceInfo) {
        jwao7R2P.EZSJbu9Ij((Object)app, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        jwao7R2P.EZSJbu9Ij((Object)serviceInfo, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        AdManager2.application = app;
        AdManager2.config = serviceInfo;
    }

    public final boolean getDebugEnabled()
    {
        return AdManager2.debugEnabled;
    }

    public final boolean isDisabled()
    {
        return false;
    }

    public final boolean isSdkEnabled()
    {
        return SdkManager.INSTANCE.isEnabled();
    }

    /**
     * Any exception while reading the application info yields false, including one raised by
     * getApplication before attach.
     */
    public final boolean isDebuggable()
    {
        try {
            Application app = getApplication();
            // ApplicationInfo.FLAG_DEBUGGABLE
            return (app.getApplicationInfo().flags & 2) != 0;
        } catch (Exception ex) {

        }
        return false;
    }

    public final boolean getGdtEnabled()
    {
        return AdManager2.gdtEnabled;
    }

    /**
     * The id is stored under SESSION_KEY with an empty-string default. When the stored value
     * matches that default, the current System.currentTimeMillis value becomes the id as a decimal
     * string and is written back. Every later call then returns that same string until the
     * preference is cleared. A null read throws NullPointerException.
     */
    public final String getOrCreateSessionId() {

        String key = AdManager2.SESSION_KEY;
        Object value = PreferenceStore.getValue(key, "");
        if (value == null) {
            throw new NullPointerException(DUSiG.ycJ(new byte[]{}, new byte[]{}));
        }
        String existing = (String) value;

        if (jwao7R2P.ycJ(existing, "")) {
            String id = String.valueOf(System.currentTimeMillis());

            PreferenceStore.putValue(key, id);
            return id;

        }

        return existing;
    }

    /**
     * Main start-up path. Order matters: session id, main-process check, started check, optional
     * early exit, then logging, validation, SDK start, lifecycle tracking and the debug-only
     * report.
     */
    public final void initIfMainProcess() {


        // The session id is created before any check, so even a secondary process or a repeated
        // call stores one.
        getOrCreateSessionId();

        Application app = application;
        if (app == null) {
            jwao7R2P.wvx9(DUSiG.ycJ(new byte[]{}, new byte[]{}));
            app = null;
        }

        String pkg = app.getPackageName();
        String processName = ProcessUtils.getCurrentProcessName();


        // StringsKt.equals with true ignores case. For example, package com.example and process
        // com.example:remote differ, so that process logs its name and returns.
        if (!StringsKt.equals(pkg, processName, true)) {

            AdLogKt.logError(AdManager2.logTag, DUSiG.ycJ(new byte[]{}, new byte[]{}) + ProcessUtils.getCurrentProcessName());
            return;
        }

        if (AdManager2.started) {
            AdLogKt.logError(AdManager2.logTag, DUSiG.ycJ(new byte[]{}, new byte[]{}));

            return;
        }

        // With SdkManager enabled, a BDAdConfig builder gets one extra parameter and start-up
        // continues only when gdtEnabled is true. Otherwise the method returns without setting
        // started, so a later call checks again.
        if (SdkManager.INSTANCE.isEnabled()) {

            new BDAdConfig.Builder()
                    .putExtraParam(DUSiG.ycJ(new byte[]{}, new byte[]{}), DUSiG.ycJ(new byte[]{}, new byte[]{}));


            if (!AdManager2.gdtEnabled) {
                return;
            }
        }

        // Set before the SDK calls, so a call that re-enters during initialisation is rejected by
        // the check above.
        AdManager2.started = true;
        String TAG = AdManager2.logTag;

        AdLogKt.logInfo(TAG, DUSiG.ycJ(new byte[]{}, new byte[]{}) + getUptime() + ")");

        AdLogKt.logDebug(DUSiG.ycJ(new byte[]{}, new byte[]{}));

        SettingsStore settingsStore =  SettingsStore.instance;


        AdLogKt.logDebug(
                DUSiG.ycJ(new byte[]{}, new byte[]{}) + settingsStore.getPlatformName() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + settingsStore.getRegionCode() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + settingsStore.getDeviceId() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + settingsStore.getToken() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + settingsStore.getInstallId() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + settingsStore.getVersionName() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + settingsStore.getUserAgent() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + settingsStore.getLocale() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + settingsStore.getServerUrl() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + settingsStore.getEnabled()
        );


        AdLogKt.logDebug(
                DUSiG.ycJ(new byte[]{}, new byte[]{}) + AppInfo.getSelectedName() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + AppInfo.getFestivalText() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + AppInfo.getLunarText() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + AppInfo.getWeekdayText() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + AppInfo.getSolarTermText() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + AppInfo.getFontName() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + AppInfo.getBackgroundName() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + AppInfo.getNoteText() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + AppInfo.getTodayText() +
                        DUSiG.ycJ(new byte[]{}, new byte[]{}) + AppInfo.getSelectedLabel()
        );


        // validate runs after the settings are logged and before initSdk reads the platform name,
        // region code, device id and token.
        settingsStore.validate();

        Application appref = application;
        if (appref == null) {
            jwao7R2P.wvx9(DUSiG.ycJ(new byte[]{}, new byte[]{}));
            appref = null;
        }


        ServiceInfo sdkInit = config;
        if (sdkInit == null) {
            jwao7R2P.wvx9(DUSiG.ycJ(new byte[]{}, new byte[]{}));
            sdkInit = null;
        }

        // initSdk needs both the Application and ServiceInfo from attach; the locals above re-read
        // the same static fields.
        initSdk(appref, sdkInit);

        // Lifecycle tracking is registered only after the SDKs have been started.
        if (!AdManager2.trackingDisabled) {
            LaunchMonitor.INSTANCE.registerLifecycle();
        }

        AdLogKt.logWarning(TAG, DUSiG.ycJ(new byte[]{}, new byte[]{}));


        // The device report is sent only from builds whose application flags mark them debuggable.
        if (isDebuggable()) {
            reportDeviceInfo();
        }


    }

    public final boolean isLegacy() {
        return false;
    }
    /**
     * Collects ten values from AppInfo and the current ServiceInfo into a map, checking each with
     * jwao7R2P.WJI before insertion. It uses getConfig, so attach must have run first. The map is
     * handed to a ReportInfoCoroutine, which submits it through the AdStatsReporter settings
     * service.
     */
    public final void reportDeviceInfo() {
        HashMap<String, String> params = new HashMap<>();

        String str = AppInfo.getVersionText();
        jwao7R2P.WJI((Object)str, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        params.put(DUSiG.ycJ(new byte[]{}, new byte[]{}), str);

        String str1 = getConfig().getName();
        jwao7R2P.WJI((Object)str1, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        params.put(DUSiG.ycJ(new byte[]{}, new byte[]{}), str1);

        String str2 = getConfig().getKind();
        jwao7R2P.WJI((Object)str2, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        params.put(DUSiG.ycJ(new byte[]{}, new byte[]{}), str2);

        String str3 = AppInfo.getSolarText();
        jwao7R2P.WJI((Object)str3, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        params.put(DUSiG.ycJ(new byte[]{}, new byte[]{}), str3);

        String str4 = AppInfo.getSelectedName();
        jwao7R2P.WJI((Object)str4, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        params.put(DUSiG.ycJ(new byte[]{}, new byte[]{}), str4);

        String str5 = AppInfo.getSolarTermText();
        jwao7R2P.WJI((Object)str5, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        params.put(DUSiG.ycJ(new byte[]{}, new byte[]{}), str5);

        String str6 = AppInfo.getFontName();
        jwao7R2P.WJI((Object)str6, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        params.put(DUSiG.ycJ(new byte[]{}, new byte[]{}), str6);

        String str7 = AppInfo.getBackgroundName();
        jwao7R2P.WJI((Object)str7, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        params.put(DUSiG.ycJ(new byte[]{}, new byte[]{}), str7);

        String str8 = AppInfo.getNoteText();
        jwao7R2P.WJI((Object)str8, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        params.put(DUSiG.ycJ(new byte[]{}, new byte[]{}), str8);

        String str9 = AppInfo.getSelectedLabel();
        jwao7R2P.WJI((Object)str9, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        params.put(DUSiG.ycJ(new byte[]{}, new byte[]{}), str9);

        LifecycleOwner owner= ProcessLifecycleOwner.get();

        jwao7R2P.WJI((Object)owner, DUSiG.ycJ(new byte[]{}, new byte[]{}));

        // The coroutine gets the lifecycle scope of ProcessLifecycleOwner, which belongs to the
        // whole process rather than to an activity, so the submit is not tied to any screen.
        VDk3etrVdm.Ecy0Whn(LifecycleOwnerKt.getLifecycleScope(owner), nbrk.fCfwz(), null, new ReportInfoCoroutine(params, null),
                2, null);



    }

    /**
     * Configures TTAdSdk with mediation and a user segment built from serviceInfo, then starts it
     * with an SdkInitCallback that calls this method again on failure. SdkInitCallback.retryInit
     * also calls it, so each retry repeats the whole sequence, including initUnionAds and initGdt.
     */
    public final void initSdk(@NotNull Application application, @NotNull ServiceInfo serviceInfo) {
        jwao7R2P.EZSJbu9Ij((Object)application, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        jwao7R2P.EZSJbu9Ij((Object)serviceInfo, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        // The user id comes from serviceInfo's scope resolved against the application; the channel
        // is the ServiceInfo name.
        MediationConfigUserInfoForSegment mediationPrivacyConfig = new MediationConfigUserInfoForSegment();
        mediationPrivacyConfig.setUserId(serviceInfo.getScope().resolveUserId(application));
        mediationPrivacyConfig.setChannel(serviceInfo.getName());
        // The app id is the SettingsStore platform name and the publisher id is AdSlotFactory's
        // request id; debug and the mediation test mode stay off.
        TTAdSdk.init(application, new TTAdConfig.Builder()
                .appId(SettingsStore.instance.getPlatformName())
                .appName(AppInfo.getWorkdayText())
                .debug(false)
                .useMediation(true)
                .directDownloadNetworkType(new int[]{2, 3, 5, 4, 1, 6})
                .paid(false)
            .titleBarTheme(1)
                .allowShowNotify(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(mediationPrivacyConfig)
                        .setOpenAdnTest(false)
                        .setPublisherDid(AdSlotFactory.instance.getRequestId())
                        .setHttps(true)
                        .build())
                .build());
        // start follows init and reports through SdkInitCallback; the calls below run right away
        // without waiting for that result.
        TTAdSdk.start(new SdkInitCallback(application, serviceInfo));
        SdkManager.INSTANCE.initAndroidId(getApplication());
        initUnionAds(application, serviceInfo);
        initGdt(application, serviceInfo);
    }

    /**
     * Loads the channel and click id first. It then configures ofEPA only when a region code is
     * present; an empty region code logs a debug message and skips the setup. getSdkVersion and
     * logError are passed in as callbacks.
     */
    public final void initUnionAds(Application application, ServiceInfo serviceInfo) {
        SdkManager.INSTANCE.loadChannel(getApplication());
        SdkManager.INSTANCE.loadClickId(getApplication());
        SettingsStore settingsStore = SettingsStore.instance;
        if (settingsStore.getRegionCode().length() > 0) {
            ofEPA cpConfig = new ofEPA(settingsStore.getRegionCode(), serviceInfo.getName());
            cpConfig.q4R(0);
            cpConfig.tTHj0dUbSE(false);
            cpConfig.WC(AdManager2::getSdkVersion);
            cpConfig.Ekn(false);
            cpConfig.Qf3MZS6(false);
            cpConfig.Q(true);
            cpConfig.FbEW7ik(true);
            cpConfig.C9uK7Mw(AdManager2::logError);
            CSm0C0xMYJ.kkR7WyUZb(true);
            wQNRRsv9.ktlfi5C().Ecy0Whn(application, CSm0C0xMYJ.EZSJbu9Ij());
            CSm0C0xMYJ.aabnQGyNY(application, cpConfig);
            CSm0C0xMYJ.EZSJbu9Ij().IG(getApplication(), cpConfig);
            return;
        }
        AdLogKt.logDebug(DUSiG.ycJ(new byte[]{}, new byte[]{}));

    }

    /**
     * GDTAction is initialised and started only when both the token and the device id are
     * non-empty. With either one empty nothing runs and gdtStarted stays false. The ServiceInfo
     * name is passed as the last init argument.
     */
    public final void initGdt(@NotNull Application application, @NotNull ServiceInfo serviceInfo) {
        SettingsStore settingsStore = SettingsStore.instance;
        String deviceCode = settingsStore.getDeviceId();
        if (settingsStore.getToken().length() > 0) {
            if (deviceCode.length() > 0) {
                GDTAction.init(application, settingsStore.getDeviceId(), settingsStore.getToken(), serviceInfo.getName());
                GDTAction.start();
                AdManager2.gdtStarted = true;
                // Logs the action at once, now that gdtStarted allows it.
                logGdtAction();
            }
        }
    }

    /**
     * Returns the Application stored by attach; before attach, jwao7R2P.wvx9 is called with a
     * message and the null branch is taken.
     */
    @NotNull
    public final Application getApplication() {
        Application application = AdManager2.application;
        if (application != null) {
            return application;
        }
        jwao7R2P.wvx9(DUSiG.ycJ(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Returns the ServiceInfo stored by attach; hasConfig tests for it without reaching the null
     * branch.
     */
    @NotNull
    public final ServiceInfo getConfig() {
        ServiceInfo serviceInfo = AdManager2.config;
        if (serviceInfo != null) {
            return serviceInfo;
        }
        jwao7R2P.wvx9(DUSiG.ycJ(new byte[]{}, new byte[]{}));
        return null;
    }

    public final boolean hasConfig() {
        return config != null;
    }

    /**
     * Reads the Handler held by mainHandlerLazy, which MainHandlerSupplier binds to the main
     * looper.
     */
    @NotNull
    public final Handler getMainHandler() {
        bglzdGTRV lazy = mainHandlerLazy;

        return (Handler) lazy.getValue();
    }

    /**
     * Unboxes the Number from uptimeLazy, which is fed by UptimeSupplier; initIfMainProcess writes
     * the value into its start log.
     */
    public final long getUptime() {
        bglzdGTRV lazy = AdManager2.uptimeLazy;
        return ((Number)lazy.getValue()).longValue();
    }




    /**
     * Reads LaunchMonitor's show-pending flag and clears it, so true is returned at most once each
     * time the flag is set. For example, a pending flag returns true, and an immediate second call
     * returns false.
     */
    public final boolean consumeFirstRun() {
        LaunchMonitor receiver = LaunchMonitor.INSTANCE;
        boolean consumed = receiver.isShowPending();
        receiver.setShowPending(false);
        AdLogKt.logVerbose(DUSiG.ycJ(new byte[]{}, new byte[]{}) + consumed);
        return consumed;
    }

    /**
     * Arms the one-shot skip that start checks.
     */
    public final void setSkipStart(boolean z)
    {
        AdManager2.skipStart = z;
    }

    /**
     * Does nothing until initGdt has started GDTAction, so calls made before that are dropped.
     */
    public final void logGdtAction() {
        if (AdManager2.gdtStarted) {
            GDTAction.logAction(DUSiG.ycJ(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Refreshes the user, Android id, channel and click id, then triggers a stats sync; an armed
     * skipStart suppresses one call.
     */
    public final void start(@Nullable String account) {

        if (AdManager2.skipStart) {
            AdManager2.skipStart = false;
            return;
        }

        // A null account is not stored, but the concatenation below still appends the text "null"
        // to the user string.
        if (account != null)
        {
            PreferenceStore.putValue(DUSiG.ycJ(new byte[]{}, new byte[]{}), account);
        }

        String tag = AdManager2.logTag;
        AdLogKt.logInfo(tag, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        SdkManager.updateUser$default(
                SdkManager.INSTANCE,
                DUSiG.ycJ(new byte[]{}, new byte[]{}) + account,
                null,
                2,
                null
        );
        SdkManager.INSTANCE.initAndroidId(getApplication());
        CSm0C0xMYJ.kO0Y();
        SdkManager.INSTANCE.loadChannel(getApplication());
        SdkManager.INSTANCE.loadClickId(getApplication());
        // launchSync runs last, after the channel and click id are loaded.
        AdStatsReporter.INSTANCE.launchSync(true);
    }

    /**
     * Only a stored Integer equal to 1 counts as enabled; a missing value, a non-Integer, 0 or 2
     * all give false.
     */
    public final boolean isFlagEnabled() {
        Object pref = PreferenceStore.getValue(DUSiG.ycJ(new byte[]{}, new byte[]{}), 0);
        Integer intVal = pref instanceof Integer ? (Integer) pref : null;
        int prefVal = intVal != null ? (intVal.intValue()) : (0);
        return prefVal == 1;
    }

    /**
     * Returns SdkManager's device code; initUnionAds passes this method to ofEPA.WC.
     */
    public static final String getSdkVersion() {
        return SdkManager.INSTANCE.getDeviceCode();

    }

    /**
     * Static accessor that SdkInitCallback uses to reach the main Handler.
     */
    public static final Handler handlerFrom(AdManager2 receiver) {
        return receiver.getMainHandler();
    }

    /**
     * Checks the message, then logs it at info level; the throwable is not used.
     */
    public static final void logError(String message, Throwable throwable) {
        jwao7R2P.EZSJbu9Ij((Object)message, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        AdLogKt.logInfo(DUSiG.ycJ(new byte[]{}, new byte[]{}), message);
    }
}
