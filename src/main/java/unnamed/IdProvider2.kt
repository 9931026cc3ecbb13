package unnamed

import android.app.Activity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.safecarfy.guest.R

/**
 * The launcher shortcut that uninstalls the app: it opens the launch screen with [EXTRA_KEY], and
 * the main screen then asks to delete the app. It is offered while the ad layer is ready.
 */
object IdProvider2 {
    const val EXTRA_KEY = "uninstall"
    private const val SHORTCUT_ID = "uninstall"

    @JvmStatic
    fun registerTarget(activity: Activity) {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        val shortcut = ShortcutInfoCompat.Builder(activity, SHORTCUT_ID)
            .setShortLabel(activity.getString(R.string.shortcut_uninstall))
            .setIntent(launch.putExtra(EXTRA_KEY, ""))
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(activity, shortcut)
    }

    @JvmStatic
    fun unregisterTarget(activity: Activity) {
        ShortcutManagerCompat.removeDynamicShortcuts(activity, listOf(SHORTCUT_ID))
    }

    /** The device id that the ad layer's device reports carry: the one in the app's settings. */
    @JvmStatic
    fun getId(): String = ConfigStore.deviceId
}
