/*
 * Supplies the VideoInfo that the video playback screen plays.
 */
package unnamed;

/**
 * 提供视频播放页要播放的视频信息
 */
public interface AppHolder {

    VideoInfo getVideoInfo();
}
