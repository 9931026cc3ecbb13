package unnamed

import android.app.Dialog
import android.content.Context
import com.safecarfy.guest.R

/**
 * A dialog in the app's dialog style (no title, transparent window), for layouts set by the caller.
 */
class CommonDialog(context: Context) : Dialog(context, R.style.NewADDialogStyle)
