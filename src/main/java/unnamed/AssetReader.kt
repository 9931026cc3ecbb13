package unnamed

/**
 * 读取 assets 里的文本文件（UTF-8），用 ContextHolder 里保存的应用 context。
 */
object AssetReader {
    fun readText(path: String): String =
        ContextHolder.instance.appContext.assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
