/*
 * Holds the app-wide configuration in one object. init casts the Application to ApiConfig and
 * keeps it for the network layer, then registers lifecycle callbacks that keep activityStack in
 * step with the activities that are alive. Settings and Config read the shared state: Config's id
 * and link getters read apiConfig on each access, so they need init to have run. Both classes read
 * settings.enabled and the adEnabled flag. instance, Companion and the getter functions all hand
 * back this object or one of its members.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 应用配置单例（INSTANCE / instance / Companion / Kotlin 静态写法都是它）。
 * init 时应用（App 实现 [ApiConfig]）把自己登记为网络层的配置，并开始记录打开着的页面。
 */
object AdConfig {
    @JvmField
    val instance: AdConfig = this

    /** Java 里 `AdConfig.Companion` 的写法 */
    @JvmField
    val Companion: AdConfig = this

    /** 网络层读取的配置，App.onCreate 里 init 之后可用 */
    lateinit var apiConfig: ApiConfig
        private set

    /** 会员登录后由 SessionManager 置为 true，非会员为 false；读出来就是“免广告” */
    var adEnabled: Boolean = false

    /** 打开着的页面，按打开的先后；拒绝隐私协议时逐个关掉 */
    val activityStack = ArrayList<Activity>()

    /** 广告服务下发的开关 */
    val settings = Settings()

    val adSettings: Settings
        get() = settings

    /** 界面读取的广告配置与链接 */
    val config = Config()

    fun config(): Settings = settings

    fun getInstance(): Config = config

    fun getUserInfo(): Config = config

    fun isEnabled(): Boolean = settings.enabled

    fun isAdFree(): Boolean = adEnabled

    /** 广告配置加载完成时由启动页通知（adInitComplete） */
    fun loadedConfig(): AdInitializer = AdInitializer

    fun init(app: Application) {
        // The cast throws ClassCastException if the Application does not implement ApiConfig.
        // Until this line runs, every getter that reads apiConfig throws
        // UninitializedPropertyAccessException.
        apiConfig = app as ApiConfig
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Activities are appended in creation order, so the last element is the newest
                // activity still alive.
                activityStack.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // This removes the first equal entry; an activity that is not in the list leaves
                // the list unchanged.
                activityStack.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    class Settings {
        /**
         * 广告服务的远程配置里的开关：打开时显示带标记的入口、在列表里插广告位，广告就绪后应用不再出广告。
         * 这里没有广告服务下发配置，开关保持关闭。
         */
        @get:JvmName("isEnabled")
        val enabled: Boolean = false

        /**
         * Returns true only when the app reports ads on and adEnabled is false. For example, a
         * member (adEnabled true) gets false whatever apiConfig says.
         */
        fun isShowAd(): Boolean = config.isAdEnabled() && !isAdFree()
    }

    class Config {
        /** 微信开放平台的应用 id */
        val appId: String
            get() = apiConfig.appId

        val privacyPolicyUrl: String
            get() = apiConfig.privacyLink()

        val userAgreementUrl: String
            get() = apiConfig.serviceLink()

        /** 备案查询页 */
        val recordUrl: String
            get() = apiConfig.filingLink()

        val isEnabled: Boolean
            get() = settings.enabled

        fun isPlayerEnabled(): Boolean = isEnabled

        /** 应用此刻是否出广告（App.isAdEnabled：会员、拦截、锁定时不出） */
        fun isAdEnabled(): Boolean = apiConfig.isAdEnabled

        fun isAdFree(): Boolean = adEnabled

        fun isVip(): Boolean = SessionManager.instance.isVip
    }
}
