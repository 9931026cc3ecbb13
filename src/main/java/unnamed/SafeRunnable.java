/*
 * Runs SplashScheduler.execute on the held target, logging any Exception through Logger4 instead
 * of letting it leave run.
 */
package unnamed;

public class SafeRunnable implements Runnable {
    public final SplashScheduler target;

    public SafeRunnable(SplashScheduler target) {
        this.target = target;
    }

    @Override
    public void run() {
        try {
            SplashScheduler.execute(target);
        } catch (Exception e) {
            Logger4.logError(e);
        }
    }
}
