/*
 * Stand-in for NCalendar's CalendarAdapter (com.necer.painter, not served by the registry): the app's
 * day cells. The calendar asks it for one view per cell and binds each cell to its day.
 */
package com.necer.painter;

import android.content.Context;
import android.view.View;

import org.joda.time.LocalDate;

public abstract class CalendarAdapter {
    public abstract View getCalendarItemView(Context context);

    /** Shows the day in the cell: whether it is the selected day, today, and in the shown month. */
    public abstract void onBindView(View view, LocalDate date, boolean selected, boolean today, boolean currentMonth);
}
