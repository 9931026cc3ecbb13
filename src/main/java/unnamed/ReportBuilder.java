/*
 * Fluent wrapper around one LogEventBuilder: each setter forwards its value and returns this for
 * chaining. build returns that same inner builder, so a ReportBuilder is meant to produce one
 * event.
 */
package unnamed;

import java.util.List;

/**
 * Setters return this, and callers often ignore it.
 */
@SuppressWarnings("UnusedReturnValue")
public class ReportBuilder {
    private final LogEventBuilder builder;
    public ReportBuilder() {
        builder = new LogEventBuilder();
        // Timestamp defaults to construction time; a later setTimestamp call overwrites it.
        setTimestamp(System.currentTimeMillis());
    }
    public ReportBuilder setTags(List<String> tags) {
        builder.setTags(tags);
        return this;
    }
    public ReportBuilder setLevel(int level) {
        builder.setLevel(level);
        return this;
    }
    public ReportBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }
    public ReportBuilder setSource(String source) {
        builder.setSource(source);
        return this;
    }
    public ReportBuilder setTimestamp(long timestamp) {
        builder.setTimestamp(timestamp);
        return this;
    }
    public ReportBuilder setError(Throwable error) {
        builder.setError(error);
        return this;
    }
    public ReportBuilder setCode(int code) {
        builder.setCode(code);
        return this;
    }
    public ReportBuilder setText(String text) {
        builder.setText(text);
        return this;
    }
    /**
     * Same instance every call; setters used after build still change the returned object.
     */
    public LogEventBuilder build() {
        return builder;
    }
}
