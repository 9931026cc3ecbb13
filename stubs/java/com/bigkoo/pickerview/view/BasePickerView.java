/*
 * Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview, not served by the registry):
 * what its pickers share. A dimmed overlay (a tap on it dismisses) holds the picker's panel at the bottom;
 * show() lays the overlay over the activity's content and dismiss() takes it off.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class BasePickerView {
    private final Context context;
    private final FrameLayout overlay;
    /** The picker's own views go here. */
    protected final LinearLayout panel;

    protected BasePickerView(Context context, int outsideColor, int panelColor) {
        this.context = context;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(outsideColor);
        overlay.setOnClickListener(v -> dismiss());
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(panelColor);
        panel.setClickable(true);
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
