package com.dramero.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import com.dramero.driver.base.BusinessBaseActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * BaseActivity drops a start of the same target within 500 ms of the previous start request. The
 * screen is a business screen as the app's are (BusinessBaseActivity); none of the app's own screens
 * builds yet, and its layout is not inflated here. The app class is a plain Application for the same
 * reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {
    public static class Screen extends BusinessBaseActivity<BaseViewModel<?>, ViewDataBinding> {
        @Override
        protected int getLayoutId() {
            return 0;
        }
    }

    public static class Target extends Screen {
    }

    private Screen screen;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(Screen.class).get();
        shadow = shadowOf(screen);
    }

    private String start(Intent intent) {
        screen.startActivity(intent);
        Intent started = shadow.getNextStartedActivity();
        return started == null ? null : started.getComponent() != null ? started.getComponent().getShortClassName() : started.getAction();
    }

    private static void after(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void repeatedStartsWithin500msOfEachOtherAreDropped() {
        Intent target = new Intent(screen, Target.class);
        String name = Target.class.getName();
        assertEquals(name, start(target));
        after(400);
        assertNull(start(target));
        // dropped starts move the window on too: 800 is within 500 ms of 400
        after(400);
        assertNull(start(target));
        after(501);
        assertEquals(name, start(target));
    }

    @Test
    public void theKeyIsTheTargetOrElseTheAction() {
        assertEquals(Target.class.getName(), start(new Intent(screen, Target.class)));
        assertEquals(Screen.class.getName(), start(new Intent(screen, Screen.class)));
        assertEquals("app.OPEN", start(new Intent("app.OPEN")));
        assertNull(start(new Intent("app.OPEN")));
        // an intent with neither target nor action always starts and leaves the key as it was
        Intent plain = new Intent();
        screen.startActivity(plain);
        assertEquals(plain, shadow.getNextStartedActivity());
        assertNull(start(new Intent("app.OPEN")));
    }
}
