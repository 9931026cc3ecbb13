package unnamed

import android.widget.Toast

/** Short toasts on the application context (ContextHolder); call on the main thread. */
object ToastUtils2 {
    /** The same object under the names some callers use. */
    @JvmField val instance = this
    @JvmField val Companion = this

    @JvmStatic
    fun show(text: CharSequence?) = Toast.makeText(ContextHolder.instance.appContext, text, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun showShort(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)
}
