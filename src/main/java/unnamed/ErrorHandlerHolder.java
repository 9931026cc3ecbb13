/*
 * One static listener is shared by the whole app; assigning another replaces the previous one.
 */
package unnamed;

/**
 * 持有视频播放页的事件监听（未设置时为 null，事件不外传）
 */
public final class ErrorHandlerHolder {

    public static ErrorListener listener;

    private ErrorHandlerHolder() {
    }
}
