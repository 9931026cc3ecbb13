/*
 * Wraps an Info whose mutable appId field a RequestLogEntry reads as the owning app.
 */
package unnamed;

/**
 * 请求记录所属应用的信息（{@link RequestLogEntry} 读取其 appId）
 */
public class AppInfoHolder {

    public final Info info;

    public AppInfoHolder(Info info) {
        this.info = info;
    }

    public static class Info {
        public String appId;
    }
}
