/*
 * Draws a dial from two inflated images and turns the pointer image to show a progress value.
 * setProgress clamps the value to minProgress..maxProgress (0..100 here), angleFor maps it
 * linearly onto -135..135 degrees, and the result is set as the pointer's rotation. onLayout moves
 * the pointer's pivot so that rotation swings it about its base. The constructor starts the
 * pointer at progress 0.
 */
package com.dramero.driver.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.safecarfy.guest.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ProgressGaugeView extends RelativeLayout {
    private final ImageView backgroundImage;
    private final ImageView pointerImage;
    private final float startAngle;
    private final float endAngle;
    private final int maxProgress;
    /**
     * Not final and never assigned here, so it stays 0; with maxProgress it sets the clamp range
     * used by setProgress.
     */
    private int minProgress;

    // Maps a progress value linearly onto the gauge's sweep angle
    private final float angleFor(int progress) {
        int min = this.minProgress;
        // Example: progress 50 with a range of 0..100 gives fraction 0.5, so the angle is -135 +
        // 0.5 × 270 = 0, which is straight up.
        float fraction = (float) (progress - min) / (float) (this.maxProgress - min);
        float start = this.startAngle;
        return start + fraction * (this.endAngle - start);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rotate the pointer around its bottom centre
        ImageView pointer = this.pointerImage;
        float width = (float) pointer.getWidth();
        pointer.setPivotX(width / 2.0F);
        // A pivot at the full height puts it on the bottom edge; width / 2 centres it
        // horizontally.
        pointer.setPivotY((float) pointer.getHeight() * 1.0F);
    }

    public final void setProgress(int progress) {
        // Clamping keeps the pointer on the dial: 150 becomes 100, giving 135 degrees, and -10
        // becomes 0, giving -135.
        float angle = this.angleFor(RangesKt.coerceIn(progress, this.minProgress, this.maxProgress));
        this.pointerImage.setRotation(angle);
    }

    public ProgressGaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The angles and maximum are set before setProgress(0) below, because angleFor reads them.
        this.startAngle = -135.0F;
        this.endAngle = 135.0F;
        this.maxProgress = 100;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the inflated views become children of this layout, so
        // findViewById below can locate them.
        inflater.inflate(R.layout.view_progress_gauge, this, true);
        View view = this.findViewById(R.id.gauge_background);
        // Throws if the layout lacks the view, naming the lookup that failed.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.gauge_background)");
        this.backgroundImage = (ImageView) view;
        view = this.findViewById(R.id.gauge_pointer);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.gauge_pointer)");
        this.pointerImage = (ImageView) view;
        this.setProgress(0);
    }

    // Fills in default values for the arguments flagged in mask
    public ProgressGaugeView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null, and bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ProgressGaugeView(android.content.Context context) {
        // Mask 6 (bits 2 and 4) defaults both attrs and defStyleAttr.
        this(context, null, 0, 6, null);
    }

    public ProgressGaugeView(android.content.Context context, android.util.AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }
}
