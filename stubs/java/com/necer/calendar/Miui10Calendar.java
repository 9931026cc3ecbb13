/*
 * Stand-in for NCalendar's Miui10Calendar (com.necer.calendar, not served by the registry): the
 * calendar that the bill layouts place. Only the constructors that layout inflation calls are here.
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui10Calendar extends NCalendar {
    public Miui10Calendar(Context context) {
        super(context);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
