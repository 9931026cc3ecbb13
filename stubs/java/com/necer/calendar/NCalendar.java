/*
 * Stand-in for NCalendar's NCalendar (com.necer.calendar, not served by the registry): the month calendar
 * the bill screens show. It holds one month page (BaseCalendar) and hands the app's calls on to it.
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;

public class NCalendar extends FrameLayout {
    private final BaseCalendar monthCalendar;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthCalendar = new BaseCalendar(context);
        addView(monthCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        monthCalendar.setCalendarAdapter(calendarAdapter);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        monthCalendar.setOnCalendarChangedListener(listener);
    }

    public void toLastPager() {
        monthCalendar.toLastPager();
    }

    public void toNextPager() {
        monthCalendar.toNextPager();
    }

    public void jumpDate(LocalDate date) {
        monthCalendar.jumpDate(date);
    }
}
