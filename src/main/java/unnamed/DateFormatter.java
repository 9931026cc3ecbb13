/*
 * Formats millisecond times as HTTP dates. HeaderDates parses headers with the same format.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Dates as HTTP headers write them (RFC 1123, GMT). */
public final class DateFormatter {

    private DateFormatter() {
    }

    /**
     * A new format is made on each call because SimpleDateFormat must not be shared between
     * threads. Locale.US keeps day and month names in English on any device.
     */
    static DateFormat httpFormat() {
        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }

    public static String format(long date) {
        return httpFormat().format(new Date(date));
    }
}
