/*
 * Singleton Clock backed by System.nanoTime, which is monotonic and only fit for measuring
 * intervals.
 */
package unnamed;

/**
 * 时钟类
 */
public final class NanoTimeClock extends Clock {
    public static final NanoTimeClock INSTANCE = new NanoTimeClock();

    private NanoTimeClock() {
    }

    /**
     * @return {@link System#nanoTime() System.nanoTime()}
     */
    @Override
    public long currentNanos() {
        return System.nanoTime();
    }
}
