/*
 * Stand-in for NCalendar's BaseCalendar (com.necer.calendar, not served by the registry): one month as a
 * grid of six weeks (Sunday first) of the adapter's day cells. It keeps the selected day; a tap on a cell,
 * a page to the month before or after (its first day) or a jump selects a day and tells the listener.
 * Each cell's tag is its LocalDate.
 */
package com.necer.calendar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;

public class BaseCalendar extends LinearLayout {
    private static final int WEEKS = 6;

    private CalendarAdapter adapter;
    private OnCalendarChangedListener listener;
    private LocalDate selected = new LocalDate();

    public BaseCalendar(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        adapter = calendarAdapter;
        removeAllViews();
        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int day = 0; day < 7; day++) {
                View cell = adapter.getCalendarItemView(getContext());
                cell.setOnClickListener(v -> {
                    LocalDate date = (LocalDate) v.getTag();
                    boolean shownMonth = date.withDayOfMonth(1).equals(selected.withDayOfMonth(1));
                    select(date, shownMonth ? DateChangeBehavior.CLICK : DateChangeBehavior.CLICK_PAGE);
                });
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        bind();
    }

    /** The listener is told the initial selection at once. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener calendarChangedListener) {
        listener = calendarChangedListener;
        select(selected, DateChangeBehavior.INITIALIZE);
    }

    public void toLastPager() {
        select(selected.minusMonths(1).withDayOfMonth(1), DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        select(selected.plusMonths(1).withDayOfMonth(1), DateChangeBehavior.PAGE);
    }

    public void jumpDate(LocalDate date) {
        select(date, DateChangeBehavior.API);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        bind();
        if (listener != null) {
            listener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    private void bind() {
        if (adapter == null) {
            return;
        }
        LocalDate first = selected.withDayOfMonth(1);
        LocalDate day = first.minusDays(first.getDayOfWeek() % 7);
        LocalDate today = new LocalDate();
        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = (LinearLayout) getChildAt(week);
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                View cell = row.getChildAt(i);
                cell.setTag(day);
                adapter.onBindView(cell, day, day.equals(selected), day.equals(today),
                        day.getMonthOfYear() == first.getMonthOfYear());
            }
        }
    }
}
