package unnamed

import android.widget.Toast

/**
 * 短提示
 */
object ToastUtils {
    fun show(msg: String) {
        Toast.makeText(ContextHolder.instance.appContext, msg, Toast.LENGTH_SHORT).show()
    }
}
