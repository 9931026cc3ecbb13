package unnamed;

/** A log sink with the four levels the analytics layer writes (implemented by LogBridge). */
public interface LogWriter {
    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);
}
