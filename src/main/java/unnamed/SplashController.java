/*
 * Decides when to reopen the splash screen after the whole app comes back from the background.
 * Process start and stop events arrive through ActivityLifecycleListener, which registerLifecycle
 * installs. A stop stamps backgroundTime and resets stopCount; the next start checks the top
 * activity, the ad-unit setting and the time spent away. When these allow it, the first qualifying
 * start launches the splash, either after a 900 ms delay on the main thread or at once. All state
 * lives in static fields shared through INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.didichuxing.doraemonkit.util.ActivityUtils;
import com.didichuxing.doraemonkit.util.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class SplashController {
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final SplashController INSTANCE = new SplashController();
    /**
     * Bound to the main looper, so delayed splash launches run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LazyValue backgroundRunnableLazy = LazyValues.create(SplashRunnableProvider.INSTANCE);
    public static boolean forceShow;
    /**
     * elapsedRealtime of the last recorded stop. 0 means no stop was recorded, or a start that
     * qualified for the ad has already consumed it.
     */
    public static long backgroundTime;
    /**
     * Reset on every stop and raised by qualifying starts, so only the first such start after a
     * stop schedules the splash.
     */
    public static int stopCount;
    public static int startCount;
    /**
     * When set, the next start is swallowed and the flag cleared, and stops leave backgroundTime
     * unchanged.
     */
    public static boolean skipNextStart;
    public static boolean showPending;
    public static boolean returnedFromBackground;

    public static final void callStartSplash(SplashController controller) {
        controller.startSplashActivity();
    }

    public static final void callOnActivityStopped(SplashController controller) {
        controller.onActivityStopped();
    }

    public static final void callOnActivityStarted(SplashController controller) {
        controller.onActivityStarted();
    }

    public final void setForceShow(boolean forceShow) {
        SplashController.forceShow = forceShow;
    }
    /**
     * Hooks process-wide start and stop events from ProcessLifecycleOwner, not per-activity
     * events.
     */
    public final void registerLifecycle() {
        LifecycleObservers.observe(ProcessLifecycleOwner.get(), new ActivityLifecycleListener());
    }
    // True once the app has stayed in the background for at least the configured interval.
    public final boolean shouldShowAd() {
        SettingsStore settings = SettingsStore.instance;
        boolean noAdUnit;
        // An empty ad unit id turns the whole check off.
        if (settings.getAdUnitId().length() == 0) {
            noAdUnit = true;
        } else {
            noAdUnit = false;
        }
        if (noAdUnit) {
            return false;
        } else if (backgroundTime == 0L) {
            return false;
        } else {
            long now = SystemClock.elapsedRealtime();
            boolean withinTimeout;
            // Example: stopped at 10000 ms, now 40000 ms, timeout 30000 ms; 30000 is not below the
            // timeout, so the ad is due.
            if (now - backgroundTime < settings.getTimeoutMillis()) {
                withinTimeout = true;
            } else {
                withinTimeout = false;
            }
            return withinTimeout ^ true;
        }
    }
    public final boolean isShowPending() {
        return showPending;
    }
    public final void setShowPending(boolean b) {
        showPending = b;
    }
    public final Runnable getBackgroundRunnable() {
        return (Runnable) backgroundRunnableLazy.getValue();
    }
    public final void startSplashActivity() {
        // Falls back to the application context when no activity is on top. isActivity then
        // decides whether an extra intent flag is added and whether the transition is overridden.
        ContextWrapper context = ActivityUtils.getTopActivity();
        if (context == null) {
            context = Utils.getApp();
        }

        boolean isActivity = context instanceof Activity;
        AdLogKt.logTagged(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + isActivity);
        // A pending one-time skip consumes this request instead of opening the splash screen.
        if (IdProvider2.isEnabled()) {
            if (IdProvider2.shouldSkipNext()) {
                IdProvider2.setSkipNext(false);
                forceShow = false;
                AdLogKt.logTagged(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        // The splash class comes from the config; onActivityStarted reaches this path only when
        // that class is non-null.
        Intent intent = new Intent(context, AdManager2.INSTANCE.getConfig().getSplashActivityClass());
        if (!isActivity) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
        if (isActivity) {
            ((Activity) context).overridePendingTransition(17432576, 17432577);
        }
    }

    public final boolean isForceShow() {
        return forceShow;
    }

    /**
     * True once a stop has stamped backgroundTime and no qualifying start has cleared it.
     */
    public final boolean hasStopped() {
        return backgroundTime > 0L;
    }

    public final void scheduleShowAd() {
        if (IdProvider2.isEnabled()) {
            AdLogKt.log(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Removing the callback first collapses repeated schedules into a single launch, as
            // long as the lazy value returns the same Runnable each time.
            mainHandler.removeCallbacks(this.getBackgroundRunnable());
            mainHandler.postDelayed(this.getBackgroundRunnable(), (long) 900);
        } else {
            AdLogKt.log(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            this.startSplashActivity();
        }
    }

    public final void onActivityStopped() {
        // Resetting the counter here lets the next qualifying start schedule the splash again.
        stopCount = 0;
        if (!skipNextStart) {
            backgroundTime = SystemClock.elapsedRealtime();
        }
    }

    public final void onActivityStarted() {
        // One-shot skip: this start is ignored and the flag is cleared.
        if (skipNextStart) {
            skipNextStart = false;
            return;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null) {
            String className = topActivity.getComponentName().getClassName();
            AdManager2 manager = AdManager2.INSTANCE;
            Class splashClass = manager.getConfig().getSplashActivityClass();
            String splashClassName = splashClass != null ? splashClass.getName() : null;
            Class ignoredClass = manager.getConfig().getIgnoredActivityClass();
            String ignoredClassName = ignoredClass != null ? ignoredClass.getName() : null;
            // Starts of the splash itself or of the ignored activity never count, so opening the
            // splash does not trigger it again.
            if (!Intrinsics.areEqual(className, splashClassName)
                    && !Intrinsics.areEqual(className, ignoredClassName)) {
                // Debug mode bypasses all tracking, including the start counter.
                if (manager.getDebugEnabled()) {
                    return;
                }
                if (this.hasStopped()) {
                    showPending = true;
                }
                // backgroundTime is cleared so the same background period cannot show a second ad.
                // With no splash class only forceShow is set; otherwise the first qualifying start
                // schedules the launch.
                if (this.shouldShowAd()) {
                    if (manager.getConfig().getSplashActivityClass() == null) {
                        backgroundTime = 0L;
                        forceShow = true;
                    } else if (++stopCount == 1) {
                        backgroundTime = 0L;
                        forceShow = true;
                        this.scheduleShowAd();
                    }
                }
                // Any counted start after the first one marks a return from the background.
                int previousStarts = startCount;
                if (previousStarts > 0) {
                    returnedFromBackground = true;
                }
                startCount = previousStarts + 1;
            }
        }
    }
}
