/*
 * Starts screen capture for casting in two steps. The shorter startService opens the system's
 * consent screen, and the answer returns to the calling activity's onActivityResult. The longer
 * startService then hands the result code and data Intent to CaptureScreenService as extras and
 * starts it as a foreground service.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.core.content.ContextCompat
import com.dramero.driver.service.CaptureScreenService

/**
 * 投屏的录屏授权与录屏服务：先向系统申请录屏授权（结果回到发起的 Activity 的 onActivityResult，
 * 请求码 [requestCode]），授权后带着授权结果启动 [CaptureScreenService]。
 */
object IntentKeys {
    /** 录屏授权的请求码 */
    const val requestCode = 1025

    /** MainActivity 的写法 `IntentKeys.handler` */
    val handler: IntentKeys get() = this

    fun getInstance(): IntentKeys = this

    fun getServiceRequestCode(): Int = requestCode

    /** 启动录屏服务的 Intent 里授权结果码、授权数据的键 */
    fun resultCodeExtra(): String = "resultCode"

    fun resultDataExtra(): String = "resultData"

    /** 录屏服务前台通知的 id */
    fun foregroundNotificationId(): Int = 2025

    /** 申请录屏授权 */
    fun startService(activity: Activity, requestCode: Int) {
        val manager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // The answer arrives in this activity's onActivityResult under the requestCode given here.
        // A refusal comes back as RESULT_CANCELED.
        activity.startActivityForResult(manager.createScreenCaptureIntent(), requestCode)
    }

    /** 授权后启动录屏服务（前台服务） */
    fun startService(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        val intent = Intent(activity, CaptureScreenService::class.java)
            .putExtra(resultCodeExtra(), resultCode)
            .putExtra(resultDataExtra(), data)
        // On Android 8 and later this requires the service to call startForeground soon after it
        // starts, or the system stops the app. Earlier versions fall back to a plain startService.
        ContextCompat.startForegroundService(activity, intent)
    }

    fun stopService(context: Context) {
        context.stopService(Intent(context, CaptureScreenService::class.java))
    }
}
