package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /** A time in milliseconds as a day, "yyyy-MM-dd", the layout of the server's dates. */
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
}
