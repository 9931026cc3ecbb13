package unnamed;

/** A logger with four levels; LogRouter forwards each call to the one that is set. */
public interface Logger {
    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);
}
