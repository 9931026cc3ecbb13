package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class TimestampFormatter {
    public static final TimestampFormatter INSTANCE = new TimestampFormatter();

    public static final LazyValue2 formatterLazy = LazyFactory.create(
        FormatterInitializer.INSTANCE
    );

    public final String now() {
        final String formatted = getFormatter().format(Calendar.getInstance().getTime());
        Preconditions2.checkExpressionNotNull(formatted,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formatted;
    }

    public final SimpleDateFormat getFormatter() {
        return (SimpleDateFormat)TimestampFormatter.formatterLazy.getValue();
    }
}
