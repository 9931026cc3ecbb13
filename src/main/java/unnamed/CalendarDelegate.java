/*
 * Declares a calendar state that reports its CalendarMode and builds a height animator, and that
 * gives back a CalendarDelegate from copy and from each method taking a date, offset, mode or
 * range.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import org.joda.time.LocalDate;

public interface CalendarDelegate {
    CalendarDelegate copy();

    ValueAnimator createAnimator(int height);

    @NonNull
    CalendarMode getCurrentState();

    CalendarDelegate withDate(@NonNull LocalDate date);

    CalendarDelegate withDateAndOffset(@NonNull LocalDate date, int offset);

    CalendarDelegate withMode(int mode, boolean up);

    CalendarDelegate withRange(@NonNull CalendarRange range);
}
