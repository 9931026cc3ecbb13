/*
 * Compresses a bitmap to JPEG in memory and returns the bytes as Base64. NO_WRAP keeps the text on
 * one line with no breaks.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/** 把一帧画面编成 JPEG 的 Base64 文本，投屏页面当作 data URL 显示。 */
object BitmapEncoder {
    /**
     * JPEG quality runs from 0 to 100; a lower value gives a smaller string for each frame.
     */
    private const val QUALITY = 60

    fun encode(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
