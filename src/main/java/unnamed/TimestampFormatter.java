/*
 * Formats the current calendar time with one SimpleDateFormat that FormatterInitializer builds on
 * first use; now() checks the result is not null before returning it.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampFormatter {
    public static final TimestampFormatter INSTANCE = new TimestampFormatter();

    /**
     * Kotlin's lazy with no mode is synchronized, so the formatter is created once and then shared
     * by every call.
     */
    public static final Lazy formatterLazy = LazyKt.lazy(
        FormatterInitializer.INSTANCE
    );

    public final String now() {
        final String formatted = getFormatter().format(Calendar.getInstance().getTime());
        Intrinsics.checkNotNullExpressionValue(formatted,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formatted;
    }

    public final SimpleDateFormat getFormatter() {
        return (SimpleDateFormat)TimestampFormatter.formatterLazy.getValue();
    }
}
