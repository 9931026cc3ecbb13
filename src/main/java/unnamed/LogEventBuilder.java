/*
 * Holds the parts of one log event that ReportBuilder fills in through setters, each of which only
 * stores its argument. There is no validation or copying, so the tag list is kept by reference.
 */
package unnamed;

import java.util.List;

/**
 * 日志事件：{@link ReportBuilder} 逐项填入的标签、级别、内容、来源、时间、异常、代码和文本
 */
public class LogEventBuilder {

    private List<String> tags;
    /**
     * Unset numeric fields such as level, code and timestamp stay 0, and unset references stay
     * null.
     */
    private int level;
    private String message;
    private String source;
    private long timestamp;
    private Throwable error;
    private int code;
    private String text;

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setText(String text) {
        this.text = text;
    }
}
