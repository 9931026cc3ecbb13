/*
 * The listener type that ErrorHandlerHolder keeps; each event has its own method with no
 * arguments.
 */
package unnamed;

/**
 * 视频播放页（videoplayer.VideoPlayerActivity）的事件：倒计时开始显示、倒计时结束、播放出错、
 * 倒计时未完时关闭（跳过）、倒计时完后关闭
 */
public interface ErrorListener {

    void onShow();

    void onCountdownFinished();

    void onError();

    void onSkipped();

    void onClose();
}
