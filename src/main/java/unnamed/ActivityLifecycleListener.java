/*
 * Forwards process start and stop events to the shared SplashController, which uses them to track
 * time spent in the background.
 */
package unnamed;

public final class ActivityLifecycleListener implements LifecycleCallbacks {
   @Override
   public void onStart() {
      SplashController.callOnActivityStarted(SplashController.INSTANCE);
   }

   @Override
   public void onStop() {
      SplashController.callOnActivityStopped(SplashController.INSTANCE);
   }
}
