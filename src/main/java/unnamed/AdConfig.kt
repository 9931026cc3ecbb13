package unnamed

import android.app.Application

/**
 * 应用配置单例（INSTANCE / instance / Kotlin 静态写法都是它）。
 * init 时应用（App 实现 [ApiConfig]）把自己登记为网络层的配置。
 */
object AdConfig {
    @JvmField
    val instance: AdConfig = this

    /** 网络层读取的配置，App.onCreate 里 init 之后可用 */
    lateinit var apiConfig: ApiConfig
        private set

    /** 会员登录后由 SessionManager 置为 true，非会员为 false */
    var adEnabled: Boolean = false

    fun init(app: Application) {
        apiConfig = app as ApiConfig
    }
}
