package unnamed

import android.util.Log

/** Logs the app's errors and notable events to logcat, under the caller's tag. */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    /** The same object under the name some callers use. */
    @JvmField val instance = this

    @JvmStatic
    fun report(error: Throwable) {
        Log.e(TAG, error.toString(), error)
    }

    @JvmStatic
    fun report(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun report(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
