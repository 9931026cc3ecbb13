/*
 * Blocks all touch input to a RecyclerView and its items. Events this view does not consume go
 * back up to its ancestors, so a parent layout can still handle the gesture while the list itself
 * cannot be dragged.
 */
package com.dramero.driver.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that intercepts every touch event and consumes none of them,
 * so its children never receive touches.
 */
public final class NoTouchRecyclerView extends RecyclerView {

    public NoTouchRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public NoTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent e) {
        return true;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent e) {
        // Returning false on ACTION_DOWN means this view gets no further events from that gesture,
        // so RecyclerView's own drag scrolling never runs.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
