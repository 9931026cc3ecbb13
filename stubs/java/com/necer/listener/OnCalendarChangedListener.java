/*
 * Stand-in for NCalendar's OnCalendarChangedListener (com.necer.listener, not served by the registry):
 * told the shown year and month (1-12) and the selected day whenever the selection changes.
 */
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate,
            DateChangeBehavior dateChangeBehavior);
}
