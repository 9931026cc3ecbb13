/*
 * Exposes app-wide settings through the ApiConfig interface by forwarding each call to the single
 * App instance taken once at construction. The getters for links, client, access key and project
 * id check that App returned non-null, so a null there throws instead of reaching callers. The
 * shared instance is created when the class loads, so App's companion instance must already exist
 * by then. init sets up MMKV storage, the context holder and AppInfo in that order, then hands an
 * InitTask to TaskRunner.
 */
package unnamed;

import android.app.Application;

import com.dramero.base.config.AppInfo;
import com.dramero.driver.App;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoFacade implements ApiConfig {
    /**
     * Eagerly built singleton; the private constructor keeps it the only instance.
     */
    public static final AppInfoFacade instance = new AppInfoFacade();
    private final App app;

    /**
     * True only when the channel equals "003" and the feature flag is on; the channel is checked
     * first, so isFeatureEnabled is not called for other channels.
     */
    public final boolean isEnabledForChannel() {
        return Intrinsics.areEqual(AppInfo.INSTANCE.getChannel(), "003") && ConstantsHelper.isFeatureEnabled();
    }

    private AppInfoFacade() {
        this.app = App.companion.getInstance();
    }

    @Override
    public HashMap<String, ArrayList<String>> getRoutePermissions() {
        return this.app.getRoutePermissions();
    }

    @Override
    public String getAppClient() {
        String parm = this.app.getAppClient();
        // Throws if App returned null, naming the method in the message.
        Intrinsics.checkNotNullExpressionValue(parm, "getAppClient(...)");
        return parm;
    }

    @Override
    public HashMap<String, Object> appendCommonParams(HashMap<String, Object> params) {
        // Fails fast on a null map before it reaches App.
        Intrinsics.checkNotNullParameter(params, "params");
        return this.app.appendCommonParams(params);
    }

    @Override
    public boolean isAdEnabled() {
        return this.app.isAdEnabled();
    }

    @Override
    public String filingLink() {
        String parm = this.app.filingLink();
        Intrinsics.checkNotNullExpressionValue(parm, "filingLink(...)");
        return parm;
    }

    @Override
    public void markInitialized() {
        this.app.markInitialized();
    }

    @Override
    public boolean isRestricted() {
        return this.app.isRestricted();
    }

    @Override
    public String serviceLink() {
        String parm = this.app.serviceLink();
        Intrinsics.checkNotNullExpressionValue(parm, "serviceLink(...)");
        return parm;
    }

    @Override
    public HashMap<String, Object> appendDeviceParams(HashMap<String, Object> params, String url) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(url, "url");
        return this.app.appendDeviceParams(params, url);
    }

    @Override
    public String personalInfoLink() {
        String parm = this.app.personalInfoLink();
        Intrinsics.checkNotNullExpressionValue(parm, "personalInfoLink(...)");
        return parm;
    }

    /**
     * Unlike the link getters, token, channel and version are returned with no null check here.
     */
    @Override
    public String getUserToken() {
        return this.app.getUserToken();
    }

    @Override
    public String getChannel() {
        return this.app.getChannel();
    }

    @Override
    public String getVersion() {
        return this.app.getVersion();
    }

    @Override
    public boolean isInitialized() {
        return this.app.isInitialized();
    }

    @Override
    public String sdkLink() {
        String parm = this.app.sdkLink();
        Intrinsics.checkNotNullExpressionValue(parm, "sdkLink(...)");
        return parm;
    }

    @Override
    public String getAccessKey() {
        String parm = this.app.getAccessKey();
        Intrinsics.checkNotNullExpressionValue(parm, "");
        return parm;
    }

    @Override
    public String filterResult(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return this.app.filterResult(result);
    }

    @Override
    public String getProjectId() {
        String parm = this.app.getProjectId();
        Intrinsics.checkNotNullExpressionValue(parm, "getProjectId(...)");
        return parm;
    }

    @Override
    public String privacyLink() {
        String parm = this.app.privacyLink();
        Intrinsics.checkNotNullExpressionValue(parm, "privacyLink(...)");
        return parm;
    }

    /**
     * Storage, context and AppInfo setup are finished before the InitTask is handed to TaskRunner.
     */
    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "app");
        // At this log level MMKV reports only errors.
        MMKV.initialize(application, MMKVLogLevel.LevelError);
        ContextHolder.init(application);
        AppInfo.INSTANCE.init(application);
        TaskRunner.execute(new InitTask());
    }
}
