/*
 * Hands the Application to ConfigAccessor.initialize; that call is its only step.
 */
package unnamed

import android.app.Application

/**
 * 启动时最先运行（App.onCreate）：读入应用配置，之后的初始化都会用到。
 */
object AppStartup {
    fun init(app: Application) {
        ConfigAccessor.initialize(app)
    }
}
