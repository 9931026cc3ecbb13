/*
 * Keeps at most one non-cancellable loading dialog on screen, built from the loading layout with a
 * message line, and removes it only when dismiss is called.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.safecarfy.guest.R

/** One loading dialog at a time (layout_loading_dialog), showing a message until dismissed. */
object LoadingHelper {
    val instance: LoadingHelper get() = this

    private var dialog: Dialog? = null

    fun show(activity: Activity, text: String) {
        // Closes any dialog still showing first, so a second show replaces the first dialog
        // instead of stacking on top of it.
        dismiss()
        dialog = Dialog(activity).apply {
            setContentView(R.layout.layout_loading_dialog)
            findViewById<TextView>(R.id.loading_text).text = text
            setCancelable(false)
            show()
        }
    }

    fun showLoading(activity: Activity): Dialog {
        // Shows the dialog with an empty message; the non-null assertion holds because show has
        // just set the dialog.
        show(activity, "")
        return dialog!!
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
