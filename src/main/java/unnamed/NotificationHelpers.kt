/*
 * Builds notifications for the app: each call makes sure the low-importance channel exists, then
 * returns a builder with the app icon and app name already set.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.safecarfy.guest.R

/** 应用通知：建通知渠道，给出带应用图标和名称的通知 Builder。 */
object NotificationHelpers {
    @JvmField
    val instance = this

    private const val CHANNEL_ID = "screen_cast"

    fun notificationBuilder(): NotificationCompat.Builder {
        val context = ContextHolder.instance.appContext
        val name = context.getString(R.string.app_name)
        // Runs on every call from Android O on; creating a channel whose id already exists adds no
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW))
        }
        // Before Android O, NotificationCompat ignores the channel id, so the same builder works
        // on every API level.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_app_logo)
            .setContentTitle(name)
    }
}
