/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview, not served by the
 * registry): collects the options of a picker of one list and builds an OptionsPickerView from them.
 * The title bar takes the colours and sizes; the wheel's text colour and line spacing are kept but not
 * applied, as the wheel stand-in draws its items in its own style.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    public String titleText = "";
    public int titleBgColor = Color.WHITE;
    public int titleColor = Color.BLACK;
    public int submitColor = Color.BLUE;
    public int cancelColor = Color.BLUE;
    /** Text sizes of the title bar in sp. */
    public int submitTextSize = 17;
    public int cancelTextSize = 17;
    public int titleSize = 18;
    public int textColorCenter = Color.BLACK;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitTextSize(int size) {
        this.submitTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setCancelTextSize(int size) {
        this.cancelTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
