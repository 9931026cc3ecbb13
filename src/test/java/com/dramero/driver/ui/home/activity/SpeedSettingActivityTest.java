/*
 * Checks that the speed settings screen, reached from the speed test, writes each confirmed value
 * into SessionManager at once and returns RESULT_OK, and that the speed test then alerts against
 * the new limit and percent. TestSpeedActivityTest's static helpers set the device fix, open the
 * speed test, advance to the next fix and count spoken alerts, so both screens read the same
 * location source. enter types one value into a setting's input dialog and confirms it. The result
 * is handed back by hand: the settings screen's result code and intent go to the speed test
 * through receiveResult.
 */
package com.dramero.driver.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocationClient;
import com.safecarfy.guest.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.SessionManager;
import unnamed.TestApp;

/** The speed settings, opened from the speed test, save each value at once and the speed test reads them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SpeedSettingActivityTest {

    @After
    public void deviceBackToDefault() {
        // The device fix is static state, so it is reset after the test.
        AMapLocationClient.setDeviceLocation(null);
    }

    private static void enter(SpeedSettingActivity settings, int layoutId, String value) {
        settings.findViewById(layoutId).performClick();
        // Always the most recent dialog, which is the one the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content_edit)).setText(value);
        dialog.findViewById(R.id.confirm_button).performClick();
        // Idling runs what confirming posted. After a refused value the dialog is still showing,
        // and the test checks that.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void valuesAreKeptAtOnceAndTheSpeedTestUsesThem() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Speed 0, so no alert is raised while the speed test opens.
        TestSpeedActivityTest.drive(31.2304, 121.4737, 0f);
        TestSpeedActivity speedTest = TestSpeedActivityTest.open();
        speedTest.findViewById(R.id.tv_speed_setting).performClick();
        // The speed test opened the settings for a result, and the request keeps the intent that
        // was used.
        ShadowActivity.IntentForResult request = shadowOf(speedTest).getNextStartedActivityForResult();
        // Built from the same intent, so the settings screen gets the extras the speed test sent.
        SpeedSettingActivity settings = Robolectric.buildActivity(SpeedSettingActivity.class, request.intent).setup().get();
        // The values shown before this test changes anything.
        assertEquals("60", ((TextView) settings.findViewById(R.id.max_speed_text)).getText().toString());
        assertEquals("100%", ((TextView) settings.findViewById(R.id.max_speed_percent_text)).getText().toString());

        enter(settings, R.id.speed_setting_layout, "80");
        assertEquals("80", ((TextView) settings.findViewById(R.id.max_speed_text)).getText().toString());
        // The value is already stored while the screen is still open.
        assertEquals(80, SessionManager.INSTANCE.getMaxSpeed());
        enter(settings, R.id.percent_setting_layout, "90");
        assertEquals("90%", ((TextView) settings.findViewById(R.id.max_speed_percent_text)).getText().toString());
        assertEquals(90, SessionManager.INSTANCE.getMaxSpeedPercent());
        // a value outside 0–100 is refused: the dialog stays open and the kept value stays
        enter(settings, R.id.speed_setting_layout, "120");
        assertEquals("只能设置0到100之间", ShadowToast.getTextOfLatestToast());
        // The refused value keeps the dialog open, so it is dismissed by hand below.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(80, SessionManager.INSTANCE.getMaxSpeed());
        ShadowDialog.getLatestDialog().dismiss();
        ImageView vibrate = settings.findViewById(R.id.img_switch);
        // Switches vibration on; the stored flag and the switch icon both follow.
        vibrate.performClick();
        assertTrue(SessionManager.INSTANCE.isVibrateEnabled());
        assertEquals(R.drawable.icon_switch_open, shadowOf(vibrate.getDrawable()).getCreatedFromResId());

        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        // Leaving by back still reports RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        shadowOf(speedTest).receiveResult(request.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // After the result is delivered, the speed test shows the new limit.
        assertEquals("80", ((TextView) speedTest.findViewById(R.id.tv_limit_speed)).getText().toString());

        // 20 m/s = 72 km/h = 80 × 90 %: no alert; 21 m/s = 75.6 km/h: voice and vibration
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        TestSpeedActivityTest.drive(31.2304, 121.4737, 20f);
        // nextFix moves the looper on far enough for the screen to take the fix just set.
        TestSpeedActivityTest.nextFix();
        assertEquals(0, TestSpeedActivityTest.timesSpoken());
        assertFalse(shadowOf(vibrator).isVibrating());
        TestSpeedActivityTest.drive(31.2304, 121.4737, 21f);
        TestSpeedActivityTest.nextFix();
        // The first alert since the speed test opened, and vibration is on because it was switched
        // on above.
        assertEquals(1, TestSpeedActivityTest.timesSpoken());
        assertTrue(shadowOf(vibrator).isVibrating());
    }
}
