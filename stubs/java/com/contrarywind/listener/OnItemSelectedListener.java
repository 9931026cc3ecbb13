/*
 * Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind.listener, not served by
 * the registry): told the index of the item a WheelView settles on.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
