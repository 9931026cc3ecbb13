package unnamed

import android.app.Application
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

/**
 * Stands for App in the tests: the start steps of App.onCreate / AppInfoFacade.init that they need
 * (settings, ApiConfig registration, context, key-value store) and fixed ApiConfig values.
 */
class TestApp : Application(), ApiConfig {
    override fun onCreate() {
        super.onCreate()
        AppStartup.init(this)
        AdConfig.init(this)
        ContextHolder.init(this)
        MMKV.initialize(this, MMKVLogLevel.LevelError)
    }

    override fun isInitialized() = true
    override fun markInitialized() {}
    override fun isAdEnabled() = false
    override fun isRestricted() = false
    override fun getAccessKey() = ConfigAccessor.getRestText()
    override fun getChannel() = "003"
    override fun getVersion() = "1.0.0"
    override fun getUserToken() = "token-1"
    override fun getAppClient() = ConfigAccessor.getSolarText()
    override fun getProjectId() = ConfigAccessor.getProjectId()
    override fun getRoutePermissions() = hashMapOf("tool/saveDriverLicenseManage" to arrayListOf("case_number", "number"))
    override fun filterResult(result: String) = result
    override fun appendCommonParams(params: HashMap<String, Any>) = params
    override fun appendDeviceParams(params: HashMap<String, Any>, url: String) = params
}
