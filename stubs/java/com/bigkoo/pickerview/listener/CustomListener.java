/*
 * Stand-in for Android-PickerView's custom-layout callback (com.bigkoo.pickerview, not served by the
 * registry): handed the inflated custom layout so the app can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
