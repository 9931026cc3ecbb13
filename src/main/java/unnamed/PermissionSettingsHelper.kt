package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Sends the user to this app's system settings page, where a denied permission can be granted. */
object PermissionSettingsHelper {
    fun grantStorageAccess(activity: Activity) = activity.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
    )
}
