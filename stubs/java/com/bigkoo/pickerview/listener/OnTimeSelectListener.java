/*
 * Stand-in for Android-PickerView's date callback (com.bigkoo.pickerview, not served by the registry):
 * receives the date the user picked when the picker returns its data.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
