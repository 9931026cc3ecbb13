/*
 * A zero-argument Kotlin function whose invoke builds a new SimpleDateFormat from a decoded
 * pattern in the simplified Chinese locale. TimestampFormatter hands the singleton to lazy, so the
 * formatter is built once.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FormatterInitializer extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final FormatterInitializer INSTANCE = new FormatterInitializer();

    public FormatterInitializer() {
        super(0);
    }

    @Override
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat(
            StringDecoder.decode(new byte[]{},
                new byte[]{}),
            Locale.SIMPLIFIED_CHINESE);
    }
}
