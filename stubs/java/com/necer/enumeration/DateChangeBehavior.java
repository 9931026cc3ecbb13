/*
 * Stand-in for NCalendar's DateChangeBehavior (com.necer.enumeration, not served by the registry): why the
 * selected day changed, as the calendar reports it to its listener.
 */
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE,
    CLICK_PAGE,
    API
}
