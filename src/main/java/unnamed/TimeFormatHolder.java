package unnamed;

// 计时器页面的时间格式（页面只取了单例，格式化由页面自己做）
public final class TimeFormatHolder {

    public static final TimeFormatHolder INSTANCE = new TimeFormatHolder();

    private TimeFormatHolder() {
    }
}
