/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served by the
 * registry): a picker of one list laid over the activity's content. show() lays the panel (a title bar
 * with cancel "取消", the title and confirm "确定", above one WheelView of the items) over the screen;
 * confirm hands the index the wheel stands on to the app's listener and takes the panel off, as do
 * cancel and a tap outside without a choice.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final FrameLayout overlay;
    private final WheelView wheel;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        overlay = new FrameLayout(options.context);
        overlay.setBackgroundColor(0x80000000);
        overlay.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(options.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.titleBgColor);
        panel.setClickable(true);
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        LinearLayout bar = new LinearLayout(options.context);
        panel.addView(bar);
        TextView cancel = barText("取消", options.cancelColor, options.cancelTextSize, 0);
        cancel.setOnClickListener(v -> dismiss());
        bar.addView(cancel);
        bar.addView(barText(options.titleText, options.titleColor, options.titleSize, 1));
        TextView submit = barText("确定", options.submitColor, options.submitTextSize, 0);
        submit.setOnClickListener(this::returnData);
        bar.addView(submit);
        wheel = new WheelView(options.context);
        wheel.setCyclic(false);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        panel.addView(wheel);
    }

    private TextView barText(String text, int color, int size, float weight) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /** The items of the wheel; it stands on the first. */
    public void setPicker(List<T> items) {
        this.items = items;
        wheel.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(T o) {
                return items.indexOf(o);
            }
        });
        wheel.setCurrentItem(0);
    }

    /** Puts the wheel on the item at the index; an index outside the items leaves it on the first. */
    public void setSelectOptions(int option) {
        wheel.setCurrentItem(option >= 0 && option < items.size() ? option : 0);
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup root = ((Activity) options.context).findViewById(android.R.id.content);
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

    private void returnData(View submit) {
        if (options.optionsSelectListener != null && !items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, submit);
        }
        dismiss();
    }
}
