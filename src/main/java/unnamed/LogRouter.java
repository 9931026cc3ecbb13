/*
 * Logger that forwards debug, error, info and warning messages to a static delegate and discards
 * them while the delegate is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LogRouter implements Logger {
    /**
     * Shared by all callers of every instance; until something assigns it, all four methods drop
     * their messages.
     */
    public static Logger delegate = null;

    public static final LogRouter INSTANCE = new LogRouter();

    public LogRouter() {
        super();
    }

    /**
     * Tag and message are null-checked before the delegate is looked at, so a null argument throws
     * even when no delegate is set. The field is read once into a local so that another thread
     * resetting it to null between the check and the call cannot cause a NullPointerException. The
     * other three methods follow the same steps.
     */
    @Override
    public void d(String tag, String message) {
        Intrinsics.checkNotNull(tag, StringDecoder2.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNull(message, StringDecoder2.decode(new byte[0], new byte[0]));
        Logger logger = delegate;
        if (logger != null) {
            logger.d(tag, message);
        }

    }

    @Override
    public void e(String tag, String message) {
        Intrinsics.checkNotNull(tag, StringDecoder2.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNull(message, StringDecoder2.decode(new byte[0], new byte[0]));
        Logger logger = delegate;
        if (logger != null) {
            logger.e(tag, message);
        }

    }

    @Override
    public void i(String tag, String message) {
        Intrinsics.checkNotNull(tag, StringDecoder2.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNull(message, StringDecoder2.decode(new byte[0], new byte[0]));
        Logger logger = delegate;
        if (logger != null) {
            logger.i(tag, message);
        }

    }

    @Override
    public void w(String tag, String message) {
        Intrinsics.checkNotNull(tag, StringDecoder2.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNull(message, StringDecoder2.decode(new byte[0], new byte[0]));
        Logger logger = delegate;
        if (logger != null) {
            logger.w(tag, message);
        }

    }
}
