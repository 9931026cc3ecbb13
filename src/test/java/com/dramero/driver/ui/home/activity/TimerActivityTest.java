/*
 * Exercises the stopwatch screen against TickTimer, which is reached through
 * TickTimer.Companion.obtain() and is shared by every screen and by the tests. The timer ticks as
 * the main looper's clock is moved on with idleFor. The first test walks through start, stop,
 * reset, restart, a second screen opened while the timer runs, and the first screen's close. The
 * second test checks that a listener removing itself during its own tick leaves the other
 * listeners ticking. The timer outlives each test, so the @After hook stops it.
 */
package com.dramero.driver.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.safecarfy.guest.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.TestApp;
import unnamed.TickTimer;

/** The stopwatch screen on the shared one-second TickTimer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TimerActivityTest {

    @After
    public void stopSharedTimer() {
        TickTimer.Companion.obtain().stop();
    }

    private static void seconds(long s) {
        // Moves the looper clock s seconds ahead; the timer ticks once per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    private static String shown(TimerActivity screen) {
        // Joins hours, minutes and seconds from three views as hh:mm:ss.
        return ((TextView) screen.findViewById(R.id.tv_hour)).getText() + ":"
                + ((TextView) screen.findViewById(R.id.tv_minute)).getText() + ":"
                + ((TextView) screen.findViewById(R.id.tv_second)).getText();
    }

    @Test
    public void startStopResetAndCloseRemovesTheListener() {
        ActivityController<TimerActivity> controller = Robolectric.buildActivity(TimerActivity.class).setup();
        TimerActivity screen = controller.get();
        ImageView start = screen.findViewById(R.id.tv_start);

        start.performClick();
        // While running, the start button shows the stop icon.
        assertEquals(R.drawable.icon_time_stop, shadowOf(start.getDrawable()).getCreatedFromResId());
        seconds(3);
        assertEquals("00:00:03", shown(screen));

        start.performClick();
        assertEquals(R.drawable.icon_time_start, shadowOf(start.getDrawable()).getCreatedFromResId());
        seconds(5);
        // The timer is stopped, so five more seconds leave the count at three.
        assertEquals("00:00:03", shown(screen));

        // reset of a stopped stopwatch zeroes it and leaves it stopped
        screen.findViewById(R.id.tv_restart).performClick();
        seconds(3);
        assertEquals("00:00:00", shown(screen));
        // Reset leaves the shared timer stopped.
        assertFalse(TickTimer.Companion.obtain().getRunning());

        start.performClick();
        seconds(2);
        // Counting starts again from zero after the reset.
        assertEquals("00:00:02", shown(screen));

        // reopened while the stopwatch runs, the screen offers to stop it
        ActivityController<TimerActivity> again = Robolectric.buildActivity(TimerActivity.class).setup();
        ImageView againStart = again.get().findViewById(R.id.tv_start);
        // A new screen takes its icon from the shared timer's running state.
        assertEquals(R.drawable.icon_time_stop, shadowOf(againStart.getDrawable()).getCreatedFromResId());
        again.pause().stop().destroy();

        // the closed screen no longer hears the timer, which goes on
        controller.pause().stop().destroy();
        seconds(2);
        // The count would be 00:00:04 if the closed screen still listened.
        assertEquals("00:00:02", shown(screen));
    }

    @Test
    public void aListenerMayLeaveFromItsOwnTick() {
        TickTimer timer = TickTimer.Companion.obtain();
        int[] heard = new int[1];
        // This listener removes itself during its first tick.
        timer.addListener(new TickTimer.TimerListener() {
            @Override
            public void onTimer(int tickCount) {
                heard[0]++;
                timer.removeListener(this);
            }
        });
        ActivityController<TimerActivity> first = Robolectric.buildActivity(TimerActivity.class).setup();
        ActivityController<TimerActivity> second = Robolectric.buildActivity(TimerActivity.class).setup();

        first.get().findViewById(R.id.tv_start).performClick();
        seconds(2);
        // Heard once over two ticks, so the removal held.
        assertEquals(1, heard[0]);
        assertEquals("00:00:02", shown(first.get()));
        // Both screens still show two seconds, so removing a listener during a tick did not stop
        // the others from ticking.
        assertEquals("00:00:02", shown(second.get()));

        // Reset before closing, so the shared count is back at zero when this test ends.
        first.get().findViewById(R.id.tv_restart).performClick();
        second.pause().stop().destroy();
        first.pause().stop().destroy();
    }
}
