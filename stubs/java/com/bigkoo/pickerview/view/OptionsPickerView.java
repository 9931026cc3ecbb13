/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served by the
 * registry): a picker of one list laid over the activity's content. show() lays the panel (a title bar
 * with cancel "取消", the title and confirm "确定", above one WheelView of the items) over the screen;
 * confirm hands the index the wheel stands on to the app's listener and takes the panel off, as do
 * cancel and a tap outside without a choice.
 */
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder options;
    private final WheelView wheel;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder options) {
        super(options.context, 0x80000000, options.titleBgColor);
        this.options = options;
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

    private void returnData(View submit) {
        if (options.optionsSelectListener != null && !items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, submit);
        }
        dismiss();
    }
}
