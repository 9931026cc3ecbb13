package unnamed

import android.util.Log

/**
 * 错误与日志上报（写入 Logcat）
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmField
    val instance: ErrorReporter = this

    fun report(msg: String) {
        Log.e(TAG, msg)
    }

    fun report(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
