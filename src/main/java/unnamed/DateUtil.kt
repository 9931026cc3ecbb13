package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /** A time in milliseconds as a day, "yyyy-MM-dd", the layout of the server's dates. */
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
}

/** A server day, "yyyy-MM-dd", as a date. */
fun parse(day: String): Date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day)!!

/** A date as a short day label, "MM月dd日". */
fun format(date: Date): String = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date)
