/*
 * A static slot for the AppHolder that supplies video info; it is null until assigned.
 */
package unnamed;

/**
 * 持有视频信息的提供者（未设置时为 null，播放页不播放）
 */
public final class AppServiceLocator {

    public static AppHolder holder;

    private AppServiceLocator() {
    }
}
