/*
 * Caches the current time formatted in GMT with a US locale, reformatting only after more than
 * 1000 ms has passed. Because lastUpdateMillis starts at 0, the first call always formats. The
 * synchronized getter also serialises use of the SimpleDateFormat.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HttpDateCache {
    public static final TimeZone GMT  = TimeZone.getTimeZone("GMT");;
    private long lastUpdateMillis;
    private String cachedValue;
    private final DateFormat formatter;

    public HttpDateCache() {
        lastUpdateMillis = 0;
        cachedValue = null;
        formatter = new SimpleDateFormat("", Locale.US);
        formatter.setTimeZone(GMT);
    }

    public synchronized String getFormattedTime() {
        long currentTime = System.currentTimeMillis();
        // For example, after a format at 5000, a call at 5800 returns the cache, while one at 6001
        // reformats.
        if (currentTime - lastUpdateMillis > 1000) {
            cachedValue = formatter.format(new Date(currentTime));
            lastUpdateMillis = currentTime;
        }
        return cachedValue;
    }
}
