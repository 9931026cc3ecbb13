package unnamed

import org.joda.time.LocalDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Days between java.util.Date, "yyyy-MM-dd" text and the calendar's LocalDate. */
object DateParser {
    @JvmField
    val instance = this

    fun toLocalDate(date: Date): LocalDate = LocalDate.fromDateFields(date)

    /** "yyyy-MM-dd" (as LocalDate.toString writes it) as the start of that day. */
    fun parse(text: String): Date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(text)!!
}
