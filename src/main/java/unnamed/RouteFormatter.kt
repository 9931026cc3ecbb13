package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Texts of the bus-route screens (durations, distances, line names, directions) and the bill screens' dates. */
object RouteFormatter {
    /** The same object under the names some callers use. */
    @JvmField val Companion = this
    @JvmField val instance = this

    /** Seconds as "1小时5分钟" or "25分钟" (a started minute counts). */
    fun formatDuration(seconds: Long): String {
        val minutes = (seconds + 59) / 60
        val hours = minutes / 60
        return when {
            hours == 0L -> "${minutes}分钟"
            minutes % 60 == 0L -> "${hours}小时"
            else -> "${hours}小时${minutes % 60}分钟"
        }
    }

    /** Metres as "850米", or "1.2公里" from a kilometre on. */
    fun formatDistance(metres: Float): String =
        if (metres < 1000f) "${metres.toInt()}米" else String.format(Locale.ROOT, "%.1f公里", metres / 1000f)

    /** A line name without its ends: "地铁1号线(古城--四惠东)" gives "地铁1号线". */
    fun formatBusLineName(name: String?): String = name.orEmpty().substringBefore('(').trim()

    fun formatLineName(name: String?): String = formatBusLineName(name)

    fun formatName(name: String?): String = formatBusLineName(name)

    /** A day as the bill API's date key, "yyyy-MM-dd". */
    fun formatKey(millis: Long): String = DateUtil.formatDate(millis)

    /** A day as the ledger's label, "yyyy年MM月dd日". */
    fun formatDisplay(millis: Long): String = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date(millis))

    /** A day as a bill's date, "yyyy-MM-dd". */
    fun formatDate(millis: Long): String = DateUtil.formatDate(millis)

    /** The end a line runs to: "地铁1号线(古城--四惠东)" gives "四惠东", "地铁2号线(内环)" gives "内环". */
    fun formatDirection(name: String?): String {
        val ends = name.orEmpty().substringAfter('(', "").substringBeforeLast(')')
        return ends.substringAfterLast("--")
    }
}
