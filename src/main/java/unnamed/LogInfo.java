/*
 * Mutable holder for one log entry: type, content, trace id, URL, start time and end time, held in
 * public fields that also have accessor methods.
 */
package unnamed;

/** 
 * 基础日志数据实体类。
 */

public class LogInfo {
    /**
     * String fields start as empty strings and the times start at 0, so getters return those
     * values until set. Setters store whatever they receive, null included.
     */
    public String logType = "";
    public String content = "";
    public String traceId = "";
    public String url = "";
    public long startTime = 0;
    public long endTime = 0;

    /**
     * 日志类型
     * *Specifies the log type.*
     */
    public void setLogType(String s) {
        this.logType = s;
    }

    /**
     * 日志上下文
     */
    public String getTraceId() {
        return this.traceId;
    }


    public String getUrl() {
        return this.url;
    }

    public void setStartTime(long l) {
        this.startTime = l;
    }

    public String getContent() {
        return this.content;
    }


    /**
     * 日志数据
     * *Content which will be logged.*
     */
    public void setContent(String s) {
        this.content = s;
    }

    public void setEndTime(long l) {
        this.endTime = l;
    }

    /**
     * 日志相关URL
     * *Corresponding URL to request*
     */
    public void setUrl(String s) {
        this.url = s;
    }

    public String getLogType() {
        return this.logType;
    }

    /**
     * 日志上下文
     * *Context name*
     */
    public void setTraceId(String s) {
        traceId = s;
    }

    public long getStartTime() {
        return this.startTime;
    }
}
