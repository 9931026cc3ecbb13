/*
 * Stand-in for NCalendar's NCalendar (com.necer.calendar, not served by the registry): the base of the
 * month/week calendar views the bill screens show. A plain FrameLayout for now; only the constructors
 * that layout inflation calls are here.
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NCalendar extends FrameLayout {
    public NCalendar(Context context) {
        super(context);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
