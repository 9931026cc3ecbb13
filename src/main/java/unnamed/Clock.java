package unnamed;

/**
 * 时钟：给出单调递增的纳秒计数（见 {@link NanoTimeClock}）
 */
public abstract class Clock {

    public abstract long currentNanos();
}
