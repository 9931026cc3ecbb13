/*
 * Application subclass that starts the app's libraries and also serves as the ApiConfig the
 * network layer reads from. Its config getters forward to ConfigAccessor, AppInfo and
 * SessionManager on every call, so nothing is cached here. appendCommonParams and
 * appendDeviceParams add the token, version, channel, client, project and device model to request
 * maps. The constructor fills the three parameter lists that getRoutePermissions later hands out
 * by reference, and it registers global pull-to-refresh defaults. onCreate publishes the instance
 * through the companion first and then runs the initializers; Companion.getInstance throws until
 * that publish has happened.
 */
package com.dramero.driver;

import android.app.Application;

import unnamed.ApiConfig;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Name: App
 */
public final class App extends Application implements ApiConfig {

    public static final @org.jetbrains.annotations.NotNull Companion companion = new Companion(null);
    /**
     * Kotlin notNull delegate backing Companion.instance. Reading it before setInstance throws
     * IllegalStateException. Because it is static, one App is shared by the whole process.
     */
    private static final @org.jetbrains.annotations.NotNull kotlin.properties.ReadWriteProperty<java.lang.Object, App> instanceHolder = kotlin.properties.Delegates.INSTANCE.notNull();
    /**
     * Set by markInitialized and never cleared in this class, so once true it stays true.
     */
    private boolean initialized;
    /**
     * Parameter name lists filled once in the constructor. getRoutePermissions returns these same
     * list objects, so changing one changes what every later permissions map reports.
     */
    private @org.jetbrains.annotations.NotNull java.util.ArrayList<java.lang.String> routeTypes;
    private @org.jetbrains.annotations.NotNull java.util.ArrayList<java.lang.String> numberParams;
    private @org.jetbrains.annotations.NotNull java.util.ArrayList<java.lang.String> moneyParams;

    public App() {
        super();
        routeTypes = new java.util.ArrayList<java.lang.String>();
        numberParams = new java.util.ArrayList<java.lang.String>();
        moneyParams = new java.util.ArrayList<java.lang.String>();
        // SmartRefreshLayout's default creators are static. Registering them here, in the
        // constructor, affects every refresh layout created afterwards, even before onCreate runs.
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> buildRefreshHeader(context, layout));
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> buildRefreshFooter(context, layout));
        // These lists map to routes in getRoutePermissions. routeTypes goes to tool/aroundSearch,
        // numberParams to tool/saveDriverLicenseManage, and moneyParams to both the add and edit
        // bill routes.
        this.routeTypes.add("types");
        this.numberParams.add("case_number");
        this.numberParams.add("number");
        this.moneyParams.add("money");
        this.moneyParams.add("remark");
    }

    /**
     * Returns the delegate object itself, not the stored App. Companion reads and writes through
     * it.
     */
    public static final kotlin.properties.ReadWriteProperty getInstanceHolder() {
        return App.instanceHolder;
    }

    @Override
    public boolean isInitialized() {
        return this.initialized;
    }

    @Override
    public void markInitialized() {
        this.initialized = true;
    }

    /**
     * True only when the AdConfig settings are enabled and AdInitializer reports ready. Both are
     * read fresh on each call.
     */
    public boolean isAccountLocked() {
        return unnamed.AdConfig.INSTANCE.getSettings().isEnabled() && unnamed.AdInitializer.isReady();
    }

    @Override
    public boolean isAdEnabled() {
        // Ads are on only when every check is false. For example, when the VIP flag is set,
        // isLoggedIn is true, so isRestricted is true and this returns false whatever the other
        // checks say.
        return !isAccountLocked() && !unnamed.AdBlocker.isBlocked() && !isRestricted();
    }

    public boolean isLoggedIn() {
        // Returns the session's VIP flag, read on each call.
        return unnamed.SessionManager.instance.isVip();
    }

    @Override
    public boolean isRestricted() {
        // Restricted when either the account-lock check or the VIP flag holds. isAdEnabled uses
        // this result to turn ads off.
        return isAccountLocked() || isLoggedIn();
    }

    @Override
    protected void attachBaseContext(@org.jetbrains.annotations.NotNull android.content.Context base) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // MultiDex is installed after super.attachBaseContext has set the base context. It has to
        // run at this stage, ahead of onCreate, so classes from secondary dex files can load.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getAppName() {
        // Each ApiConfig getter below reads its value on demand. A change at the source, such as a
        // new session token, therefore shows up on the next call.
        return unnamed.ConfigAccessor.getAppName();
    }

    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getAccessKey() {
        return unnamed.ConfigAccessor.getRestText();
    }

    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getAppId() {
        return unnamed.ConfigAccessor.getLabelFormat();
    }

    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getApiKey() {
        return unnamed.ConfigAccessor.getMarkText();
    }

    @org.jetbrains.annotations.NotNull
    public @Override
    java.lang.String getApiHost() {
        return unnamed.ConfigAccessor.getApiHost();
    }

    @org.jetbrains.annotations.NotNull
    public @Override
    java.lang.String getChannel() {
        return com.dramero.base.config.AppInfo.INSTANCE.getChannel();
    }

    @org.jetbrains.annotations.NotNull
    public @Override
    java.lang.String getVersion() {
        return com.dramero.base.config.AppInfo.INSTANCE.getVersionName();
    }

    @org.jetbrains.annotations.NotNull
    public @Override
    java.lang.String getUserToken() {
        return unnamed.SessionManager.instance.getToken();
    }

    @org.jetbrains.annotations.NotNull
    public @Override
    java.lang.String getAppClient() {
        return unnamed.ConfigAccessor.getSolarText();
    }

    @org.jetbrains.annotations.NotNull
    public @Override
    java.lang.String getProjectId() {
        return unnamed.ConfigAccessor.getProjectId();
    }

    @org.jetbrains.annotations.NotNull
    public @Override
    java.lang.String getServerUrl() {
        return unnamed.ConfigAccessor.getTitleText();
    }

    @Override
    public @org.jetbrains.annotations.NotNull java.util.HashMap<java.lang.String, java.util.ArrayList<java.lang.String>> getRoutePermissions() {
        // Builds a new HashMap with seven route keys on each call. A null value marks a route with
        // no listed parameters. Non-null values are the shared field lists, not copies.
        return kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("tool/aroundSearch", this.routeTypes), kotlin.TuplesKt.to("vip/alipay", null), kotlin.TuplesKt.to("tool/saveDriverLicenseManage", this.numberParams), kotlin.TuplesKt.to("tool/addUseCarBills", this.moneyParams), kotlin.TuplesKt.to("tool/getDailyUseCarBills", null), kotlin.TuplesKt.to("tool/editUseCarBills", this.moneyParams), kotlin.TuplesKt.to("tool/updateInsuranceTips", null));
    }

    @org.jetbrains.annotations.NotNull
    public @Override
    java.lang.String filterResult(@org.jetbrains.annotations.NotNull java.lang.String result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Passes the response through unchanged.
        return result;
    }

    @org.jetbrains.annotations.NotNull
    public @Override
    java.util.HashMap<java.lang.String, java.lang.Object> appendCommonParams(@org.jetbrains.annotations.NotNull java.util.HashMap<java.lang.String, java.lang.Object> params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        // Writes into the caller's map and returns that same instance. Existing entries under
        // these five keys are overwritten.
        params.put("Authorization", unnamed.SessionManager.instance.getToken());
        params.put("version", com.dramero.base.config.AppInfo.INSTANCE.getVersionName());
        params.put("channel", com.dramero.base.config.AppInfo.INSTANCE.getChannel());
        java.lang.String appClient = this.getAppClient();
        // The non-null checks throw NullPointerException if a getter yields null, before the value
        // reaches the map.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appClient, "getAppClient()");
        params.put("AppClient", appClient);
        java.lang.String projectId = this.getProjectId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(projectId, "getProjectId()");
        params.put("ProjectId", projectId);
        return params;
    }

    @org.jetbrains.annotations.NotNull
    public @Override
    java.util.HashMap<java.lang.String, java.lang.Object> appendDeviceParams(@org.jetbrains.annotations.NotNull java.util.HashMap<java.lang.String, java.lang.Object> params, @org.jetbrains.annotations.NotNull java.lang.String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // The device model goes into the caller's map first, so the input map is changed as well
        // as copied.
        java.lang.String model = android.os.Build.MODEL;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        params.put("model", model);
        // Copies every entry into a fresh map; the url argument is only null-checked. A null value
        // in params makes checkNotNullExpressionValue throw NullPointerException, so all values
        // must be non-null.
        java.util.HashMap<java.lang.String, java.lang.Object> map = new java.util.HashMap<java.lang.String, java.lang.Object>();
        java.lang.Iterable<java.util.Map.Entry<java.lang.String, java.lang.Object>> entries = params.entrySet();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entries, "params.entries");
        for (java.util.Map.Entry<java.lang.String, java.lang.Object> entry : entries) {
            java.lang.String key = entry.getKey();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "it.key");
            java.lang.Object value = entry.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "it.value");
            map.put(key, value);
        }
        return map;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is published before the initializers below, so Companion.getInstance
        // already returns it while they run. The initializers then run in this fixed order, with
        // AdInitializer last.
        companion.setInstance(this);
        unnamed.AppStartup.INSTANCE.init(this);
        unnamed.AdConfig.INSTANCE.init(this);
        unnamed.AppInfoFacade.instance.init(this);
        unnamed.PlaceSignStore.INSTANCE.loadCitys();
        unnamed.AdInitializer.init(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops Glide's in-memory image cache when the system reports low memory.
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Level 20 is the platform's TRIM_MEMORY_UI_HIDDEN value. At that level the whole memory
        // cache is cleared, and Glide's own trimMemory still runs for every level.
        if (level == 20) {
            com.bumptech.glide.Glide.get(this).clearMemory();
        }
        com.bumptech.glide.Glide.get(this).trimMemory(level);
    }

    private static final com.scwang.smart.refresh.layout.api.RefreshHeader buildRefreshHeader(android.content.Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "layout");
        // Applies two color resources as the layout's primary colors, then returns a classic
        // header.
        layout.setPrimaryColorsId(com.kwad.sdk.R.color.white, com.safecarfy.guest.R.color.color_333333);
        return new com.scwang.smart.refresh.header.ClassicsHeader(context);
    }

    private static final com.scwang.smart.refresh.layout.api.RefreshFooter buildRefreshFooter(android.content.Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "layout");
        // Returns a classic footer. Unlike the header, it leaves the layout's colors untouched.
        return new com.scwang.smart.refresh.footer.ClassicsFooter(context).setDrawableSize(20);
    }

    public static final class Companion {

        /**
         * Property reference for "instance", passed as the KProperty argument on every delegate
         * read and write. Index 0 is the only entry.
         */
        static final KProperty<java.lang.Object>[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Companion.class, "instance", "getInstance()Lcom/dramero/driver/App;", 0))};

        private Companion() {
        }

        public final void setInstance(com.dramero.driver.App app) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "<set-?>");
            // Stores the App through the static delegate. Calling this again replaces the stored
            // App.
            getInstanceHolder().setValue(this, delegates[0], app);
        }

        public final @org.jetbrains.annotations.NotNull
        com.dramero.driver.App getInstance() {
            // Throws IllegalStateException if called before setInstance, which onCreate calls
            // first.
            return (com.dramero.driver.App) getInstanceHolder().getValue(this, delegates[0]);
        }

        /**
         * Constructor taking a marker argument, used with null by the static companion field.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
