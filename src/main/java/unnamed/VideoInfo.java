/*
 * An immutable value for the video player screen. It holds the video and cover addresses, a title
 * and a description, set once by the constructor and returned unchanged by the getters.
 */
package unnamed;

/**
 * 视频播放页的视频：地址、封面、标题、描述
 */
public final class VideoInfo {

    private final String videoUrl;
    private final String coverUrl;
    private final String title;
    private final String desc;

    public VideoInfo(String videoUrl, String coverUrl, String title, String desc) {
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
        this.title = title;
        this.desc = desc;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
