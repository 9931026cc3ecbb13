/*
 * Runs the speed test screen under Robolectric with location granted and the device fix, including
 * its speed in metres per second, set through AMapLocationClient.setDeviceLocation. Speeds are
 * turned into km/h by multiplying by 3.6 and compared with max speed × percent from
 * SessionManager. Alerts are read from the shadow TextToSpeech and the shadow Vibrator. The static
 * helpers drive, open, nextFix, nextFixes, spoken and timesSpoken are also used by
 * SpeedSettingActivityTest, so that test relies on the same looper timing and the same ready
 * speech engine.
 */
package com.dramero.driver.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.safecarfy.guest.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowVibrator;

import unnamed.SessionManager;
import unnamed.TestApp;

/**
 * The speed test follows the device's fixes (speed in m/s) and alerts over limit × percent (km/h)
 * by voice and, when set, by vibration.
 */
@RunWith(RobolectricTestRunner.class)
// instrumented so that the screen's 30-s alert pause runs on the test's clock
@Config(application = TestApp.class, instrumentedPackages = "com.dramero.driver.ui.home.activity")
public class TestSpeedActivityTest {
    /**
     * Set before each test and used by vibrator().
     */
    private Application app;

    @Before
    public void grantLocation() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void deviceBackToDefault() {
        AMapLocationClient.setDeviceLocation(null);
    }

    /**
     * The fix the screen is given on its next location request.
     */
    static void drive(double lat, double lng, float metresPerSecond) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setSpeed(metresPerSecond);
        AMapLocationClient.setDeviceLocation(fix);
    }

    /** Waits for the next fix (the screen asks for one every 10 s). */
    static void nextFix() {
        // idleFor moves the main looper's clock 10 s ahead and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    static TestSpeedActivity open() {
        // the device has been up for a while
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        TestSpeedActivity screen = Robolectric.buildActivity(TestSpeedActivity.class).setup().get();
        // the text-to-speech engine comes up
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Runs what the screen does once speech is ready, such as speaking an alert for the
        // current fix.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static String spoken() {
        // null until something has been spoken, which the first test relies on.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    ShadowVibrator vibrator() {
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void followsFixesAlertsOverTheLimitAndOpensTheSettings() {
        // Set before open, so the screen reads these values when it starts.
        SessionManager.INSTANCE.setMaxSpeed(60);
        SessionManager.INSTANCE.setMaxSpeedPercent(90);
        SessionManager.INSTANCE.setVibrateEnabled(true);
        // 15 m/s is 54 km/h: just at 60 × 90 %, no alert
        drive(31.2304, 121.4737, 15f);
        TestSpeedActivity screen = open();
        AMap map = ((MapView) screen.findViewById(R.id.map_view)).getMap();

        // 15 × 3.6 = 54, shown with one decimal.
        assertEquals("54.0", ((TextView) screen.findViewById(R.id.tv_speed)).getText().toString());
        assertEquals("60", ((TextView) screen.findViewById(R.id.tv_limit_speed)).getText().toString());
        // the gauge (0..100 over -135°..135°) points at 54
        assertEquals(10.8f, screen.findViewById(R.id.gauge_pointer).getRotation(), 0.01f);
        // The camera follows the fix.
        assertEquals(31.2304, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(1, map.getMapScreenMarkers().size());
        assertNull(spoken());
        // A speed equal to the threshold raises no alert.
        assertFalse(vibrator().isVibrating());

        // 16 m/s is 57.6 km/h: over the limit
        drive(31.2404, 121.4737, 16f);
        nextFix();
        // 16 × 3.6 = 57.6, which is above 54.
        assertEquals("57.6", ((TextView) screen.findViewById(R.id.tv_speed)).getText().toString());
        assertEquals(app.getString(R.string.speed_alert_voice), spoken());
        assertTrue(vibrator().isVibrating());
        // With vibration on, one alert vibrates for 1000 ms.
        assertEquals(1000L, vibrator().getMilliseconds());

        screen.findViewById(R.id.tv_speed_setting).performClick();
        // The settings button starts SpeedSettingActivity.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(SpeedSettingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void voiceAtMostOnceIn30sOffWhenMutedAndNoVibrationUnlessSet() {
        drive(31.2304, 121.4737, 20f); // 72 km/h, over the default 60 × 100 %
        TestSpeedActivity screen = open();
        // The alert comes on the fix the screen gets as it opens, and vibration stays off because
        // it was never switched on.
        assertEquals(1, timesSpoken());
        assertFalse(vibrator().isVibrating());

        nextFixes(3); // 30 s after the alert: not yet
        assertEquals(1, timesSpoken());
        nextFixes(1);
        // The fourth fix, 40 s after the first alert, is past the pause, so the voice speaks
        // again.
        assertEquals(2, timesSpoken());

        // Mutes the voice, and four further fixes over the limit add no speech.
        screen.findViewById(R.id.img_sound).performClick();
        nextFixes(4);
        assertEquals(2, timesSpoken());
    }

    static void nextFixes(int n) {
        for (int i = 0; i < n; i++) {
            nextFix();
        }
    }

    static int timesSpoken() {
        // Counts every utterance of the latest engine, so it grows by one per spoken alert.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().size();
    }
}
