package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public interface CalendarDelegate {
    CalendarDelegate copy();

    ValueAnimator createAnimator(int height);

    @NonNull
    CalendarState getCurrentState();

    CalendarDelegate withDate(@NonNull CalendarDate date);

    CalendarDelegate withDateAndOffset(@NonNull CalendarDate date, int offset);

    CalendarDelegate withMode(int mode, boolean up);

    CalendarDelegate withRange(@NonNull CalendarRange range);
}
