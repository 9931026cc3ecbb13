/*
 * Stand-in for Android-PickerView's options callback (com.bigkoo.pickerview, not served by the
 * registry): receives the indexes the user picked on the wheels and the view that confirmed them.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
