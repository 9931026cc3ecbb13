/*
 * Wraps the default MMKV instance as a small typed key-value store. The type of the default or of
 * the value decides which MMKV call runs.
 */
package unnamed

import com.tencent.mmkv.MMKV

/**
 * 本地键值存储（MMKV，在 AppInfoFacade.init 里初始化）。ConfigStore 的存储部分也落在这里。
 * 调用方用 INSTANCE、instance、store 或 Kotlin 静态写法，都是同一个对象。
 * 支持的值类型：Boolean、Int、String。
 */
object ConfigStore2 {
    @JvmField
    val instance: ConfigStore2 = this

    @JvmField
    val store: ConfigStore2 = this

    /**
     * Fetched on every access, so loading this object does not need MMKV to be set up yet.
     */
    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    /** 按默认值的类型读取；没有存过时返回默认值 */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, def: T): T = when (def) {
        is Boolean -> kv.decodeBool(key, def)
        is Int -> kv.decodeInt(key, def)
        is String -> kv.decodeString(key, def)
        else -> throw IllegalArgumentException("unsupported type for $key")
    } as T

    fun put(key: String, value: Any) {
        when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is String -> kv.encode(key, value)
            else -> throw IllegalArgumentException("unsupported type for $key")
        }
    }

    fun putValue(key: String, value: Any) = put(key, value)

    fun save(key: String, value: Any) = put(key, value)

    fun getBoolean(key: String, def: Boolean): Boolean = get(key, def)

    fun getString(key: String, def: String): String = get(key, def)

    fun delete(key: String) = kv.removeValueForKey(key)
}
