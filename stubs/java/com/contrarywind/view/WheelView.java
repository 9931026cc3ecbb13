/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind.view, not served by the registry): the
 * scrolling wheel of the picker dialogs. A plain view that shows the adapter's items around the
 * current one (drawn bold in the middle row); a tap on another row makes its item the choice and
 * tells the listener, as scrolling it to the middle does on the real wheel.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int visibleCount = 5;
    private boolean cyclic = true;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setItemsVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int rowHeight() {
        return Math.max(1, getHeight() / Math.max(1, visibleCount));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (visibleCount * 40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        int row = rowHeight();
        paint.setTextSize(row * 0.45f);
        paint.setTextAlign(Paint.Align.CENTER);
        int middle = getHeight() / 2;
        for (int offset = -visibleCount / 2; offset <= visibleCount / 2; offset++) {
            int index = currentItem + offset;
            if (cyclic && count > 0) {
                index = ((index % count) + count) % count;
            }
            if (index < 0 || index >= count) {
                continue;
            }
            boolean current = offset == 0;
            paint.setColor(current ? Color.BLACK : Color.GRAY);
            paint.setTypeface(current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float baseline = middle + offset * row - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
        }
    }

    /** How a scroll was started (the wheel's message handler names FLING); this wheel does not scroll. */
    public enum ACTION { CLICK, FLING, DAGGLE }

    /** Settles on the current item; a wheel that does not scroll is always settled. */
    public void smoothScroll(ACTION action) {
        invalidate();
    }

    /** Tells the listener the item the wheel stands on. */
    public void onItemSelected() {
        if (listener != null) {
            listener.onItemSelected(currentItem);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && count() > 0) {
            int steps = (int) Math.floor((event.getY() - getHeight() / 2f) / rowHeight() + 0.5f);
            int target = currentItem + steps;
            target = cyclic ? ((target % count()) + count()) % count() : Math.max(0, Math.min(count() - 1, target));
            if (target != currentItem) {
                currentItem = target;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(currentItem);
                }
            }
        }
        return true;
    }
}
