/*
 * Holds the app's settings, loaded once from a properties file in assets, and answers each one as
 * text or as a number. It also passes key-value storage through to ConfigStore2. Before init runs,
 * or for a key the file lacks, text getters give "" and number getters give 0. Each getter looks
 * the key up in the Properties table on every call, so nothing here is cached.
 */
package unnamed

import android.content.Context
import java.util.Properties

/**
 * 应用配置，供 ConfigAccessor 读取：启动时（AppStartup）从 assets/settings.properties 读入，
 * 键名与下面的属性同名，文件里没有的键读作 "" 或 0。
 * 另一个角色是键值存储（delete/putString/getString、store），就是 ConfigStore2。
 */
object ConfigStore {
    private const val SETTINGS_FILE = "settings.properties"
    private val settings = Properties()

    @JvmField
    val store: ConfigStore2 = ConfigStore2

    fun init(context: Context) {
        // Reading through a UTF-8 reader, instead of load(InputStream), which assumes ISO-8859-1,
        // lets the file hold Chinese text as it is. use closes the reader and the asset stream
        // even when load throws. A missing file throws IOException out of init.
        context.assets.open(SETTINGS_FILE).reader(Charsets.UTF_8).use { settings.load(it) }
    }

    private fun text(key: String): String = settings.getProperty(key, "")

    /**
     * Surrounding spaces are trimmed, so "  30 " reads 30. Text that is no integer, such as "3.5"
     * or "abc", reads 0, the same as a missing key. So does a number outside Int range.
     */
    private fun number(key: String): Int = settings.getProperty(key)?.trim()?.toIntOrNull() ?: 0

    val channel: String get() = text("channel")
    val regionCode: String get() = text("regionCode")
    val homeUrl: String get() = text("homeUrl")
    val locale: String get() = text("locale")
    val path: String get() = text("path")
    val titleAlpha: Int get() = number("titleAlpha")
    val country: String get() = text("country")
    val enabledFlag: Int get() = number("enabledFlag")
    val delay: Int get() = number("delay")
    val batchSize: Int get() = number("batchSize")
    val label: String get() = text("label")
    val defaultFlag: Int get() = number("defaultFlag")
    val maxRetries: Int get() = number("maxRetries")
    val deviceId: String get() = text("deviceId")
    val account: String get() = text("account")
    val normalColor: Int get() = number("normalColor")
    val timeoutMillis: Int get() = number("timeoutMillis")
    val filePrefix: String get() = text("filePrefix")
    val gateway: String get() = text("gateway")
    val prefix: String get() = text("prefix")
    val offset: Int get() = number("offset")
    val limit: Int get() = number("limit")
    val timeZone: String get() = text("timeZone")
    val name: String get() = text("name")
    val subtitle: String get() = text("subtitle")
    val retryCount: Int get() = number("retryCount")
    val header: String get() = text("header")
    val minLevel: Int get() = number("minLevel")
    val workdayText: String get() = text("workdayText")
    val mode: Int get() = number("mode")
    val footer: String get() = text("footer")
    val title: String get() = text("title")
    val tokenValue: String get() = text("tokenValue")
    val userAgent: String get() = text("userAgent")
    val statusText: String get() = text("statusText")
    val appName: String get() = text("appName")
    val apiHost: String get() = text("apiHost")
    val projectId: String get() = text("projectId")
    val oneClickLoginKey: String get() = text("oneClickLoginKey")
    val userAgreementUrl: String get() = text("userAgreementUrl")
    val recordUrl: String get() = text("recordUrl")
    val profileListUrl: String get() = text("profileListUrl")
    val sdkListUrl: String get() = text("sdkListUrl")

    fun delete(key: String) = store.delete(key)

    fun putString(key: String, value: String) = store.put(key, value)

    fun getString(key: String, def: String): String = store.getString(key, def)
}
