/*
 * Keeps the pay button in step with the phone field: any non-empty text enables it with a fully
 * opaque fill, and empty text disables it with the same colour at half alpha. Only onTextChanged
 * does work; the other two callbacks are empty.
 */
package com.dramero.driver.ui.discount.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.dramero.driver.databinding.ActivityOrderDetailBinding;

import com.allen.library.helper.ShapeBuilder;

public final class ButtonStateWatcher implements TextWatcher {
    final ActivityOrderDetailBinding binding;

    ButtonStateWatcher(ActivityOrderDetailBinding binding) {
        this.binding = binding;
    }

    // Enables the pay button and uses the solid colour only while some text is entered
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Length is the only test, so a single space enables the button; the number itself is
        // checked only on click by isValidPhone.
        boolean hasText = (text == null ? 0 : text.length()) > 0;
        if (hasText) {
            ShapeBuilder shapeBuilder = binding.tvPay.getShapeBuilder();
            // The 0xFF and 0x80 alpha bytes in these ARGB strings give the opaque enabled look and
            // the half-transparent disabled look; if the view has no ShapeBuilder the colour is
            // skipped but the enabled state still changes.
            if (shapeBuilder != null && (shapeBuilder = shapeBuilder.setShapeSolidColor(Color.parseColor("#FF1EC2CB"))) != null) {
                shapeBuilder.into(binding.tvPay);
            }
            binding.tvPay.setEnabled(true);
        } else {
            ShapeBuilder shapeBuilder = binding.tvPay.getShapeBuilder();
            if (shapeBuilder != null && (shapeBuilder = shapeBuilder.setShapeSolidColor(Color.parseColor("#801EC2CB"))) != null) {
                shapeBuilder.into(binding.tvPay);
            }
            binding.tvPay.setEnabled(false);
        }
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
