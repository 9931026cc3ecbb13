/*
 * Shows three mutually exclusive sort tabs (all, score, distance) and reports which one the user
 * picks. Each tab's click handler calls setSort with 0, 1 or 2, and then passes the same number to
 * the listener if one is set. setSort first repaints every tab in the unselected style and then
 * paints only the chosen tab as selected. The constructor looks up all three views before it binds
 * the clicks, so a handler never runs against an unassigned field.
 */
package com.dramero.driver.ui.life.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.shape.ShapeTextView;
import com.safecarfy.guest.R;

import unnamed.ColorUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;

public final class ServiceSortWidget extends LinearLayout {
    /**
     * Receives the tapped tab's index: 0 for all, 1 for score and 2 for distance, the same values
     * given to setSort.
     */
    public interface OnSortSelectedListener {
        void onSortSelected(int i);
    }

    private ShapeTextView allView;
    private ShapeTextView scoreView;
    private ShapeTextView distanceView;
    /**
     * Starts at 0, but the constructor never calls setSort, so until the first tap the tabs look
     * as the layout defines them.
     */
    private int sort;
    /**
     * Null until setListener is called; taps before then still restyle the tabs but notify no one.
     */
    private OnSortSelectedListener listener;


    private final void bindClickListeners() {
        allView.setOnClickListener(view -> onAllClicked(this, view));
        scoreView.setOnClickListener(view -> onScoreClicked(this, view));
        distanceView.setOnClickListener(view -> onDistanceClicked(this, view));
    }

    /**
     * Gives all three tabs the #26FFFFFF fill, #FFFFFF text and normal (style 0) typeface. setSort
     * needs this to run first, so the tab highlighted before loses its selected look.
     */
    private final void resetTabStyles() {
        ShapeBuilder sb = allView.getShapeBuilder();
        // When a view has no shape builder, its background stays as it is, but its text color and
        // typeface are still reset.
        if (sb != null) {
            ShapeBuilder shapeBuilder = sb.setShapeSolidColor(ColorUtilsKt.parseColor("#26FFFFFF", 0, 1, null));
            if (shapeBuilder != null) {
                shapeBuilder.into(allView);
            }
        }
        allView.setTextColor(ColorUtilsKt.parseColor("#FFFFFF", 0, 1, null));
        allView.setTypeface(Typeface.create(Typeface.DEFAULT, 0));

        ShapeBuilder sb1 = scoreView.getShapeBuilder();
        if (sb1 != null) {
            ShapeBuilder shapeBuilder = sb1.setShapeSolidColor(ColorUtilsKt.parseColor("#26FFFFFF", 0, 1, null));
            if (shapeBuilder != null) {
                shapeBuilder.into(scoreView);
            }
        }
        scoreView.setTextColor(ColorUtilsKt.parseColor("#FFFFFF", 0, 1, null));
        scoreView.setTypeface(Typeface.create(Typeface.DEFAULT, 0));

        ShapeBuilder sb2 = distanceView.getShapeBuilder();
        if (sb2 != null) {
            ShapeBuilder shapeBuilder = sb2.setShapeSolidColor(ColorUtilsKt.parseColor("#26FFFFFF", 0, 1, null));
            if (shapeBuilder != null) {
                shapeBuilder.into(distanceView);
            }
        }
        distanceView.setTextColor(ColorUtilsKt.parseColor("#FFFFFF", 0, 1, null));
        distanceView.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
    }

    /**
     * After the reset, only the tab matching the index gets the #FFFFFF fill, the #FF1954CF text
     * color and a bold (style 1) typeface. For example, setSort(1) highlights score and leaves all
     * and distance unselected. A value outside 0 to 2 leaves every tab unselected.
     */
    private final void setSort(int sort) {
        this.sort = sort;
        resetTabStyles();
        if (this.sort == 0) {
            ShapeBuilder sb = allView.getShapeBuilder();
            if (sb != null) {
                ShapeBuilder shapeBuilder = sb.setShapeSolidColor(ColorUtilsKt.parseColor("#FFFFFF", 0, 1,
                        null));
                if (shapeBuilder != null) {
                    shapeBuilder.into(allView);
                }
            }
            allView.setTextColor(ColorUtilsKt.parseColor("#FF1954CF", 0, 1, null));
            allView.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        } else if (this.sort == 1) {
            ShapeBuilder sb2 = scoreView.getShapeBuilder();
            if (sb2 != null) {
                ShapeBuilder shapeBuilder = sb2.setShapeSolidColor(ColorUtilsKt.parseColor("#FFFFFF", 0, 1
                        , null));
                if (shapeBuilder != null) {
                    shapeBuilder.into(scoreView);
                }
            }
            scoreView.setTextColor(ColorUtilsKt.parseColor("#FF1954CF", 0, 1, null));
            scoreView.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        } else if (this.sort == 2) {
            ShapeBuilder sb3 = distanceView.getShapeBuilder();
            if (sb3 != null) {
                ShapeBuilder shapeBuilder = sb3.setShapeSolidColor(ColorUtilsKt.parseColor("#FFFFFF", 0, 1
                        , null));
                if (shapeBuilder != null) {
                    shapeBuilder.into(distanceView);
                }
            }
            distanceView.setTextColor(ColorUtilsKt.parseColor("#FF1954CF", 0, 1, null));
            distanceView.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        }
    }

    /**
     * Restyles before notifying, so the listener sees the new tab already highlighted; the
     * distance and all handlers repeat this with 2 and 0.
     */
    private static void onScoreClicked(final ServiceSortWidget this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setSort(1);
        OnSortSelectedListener onSortSelectedListener = this$0.listener;
        if (onSortSelectedListener != null) {
            onSortSelectedListener.onSortSelected(1);
        }
    }

    private static void onDistanceClicked(final ServiceSortWidget this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setSort(2);
        OnSortSelectedListener onSortSelectedListener = this$0.listener;
        if (onSortSelectedListener != null) {
            onSortSelectedListener.onSortSelected(2);
        }
    }

    private static void onAllClicked(final ServiceSortWidget this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setSort(0);
        OnSortSelectedListener onSortSelectedListener = this$0.listener;
        if (onSortSelectedListener != null) {
            onSortSelectedListener.onSortSelected(0);
        }
    }

    /**
     * Replaces any earlier listener; passing null throws instead of clearing it.
     */
    public final void setListener(OnSortSelectedListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.listener = callback;
    }

    public ServiceSortWidget(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style attribute
        // becomes 0.
        this(context, null, 0, 6, null);
    }

    public ServiceSortWidget(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Inflates layout_service_sort into this view and then fetches the three tabs by id. Each
     * lookup is checked for null, so a layout without tv_all, tv_score or tv_distance throws here.
     */
    public ServiceSortWidget(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter(context, "context");
        LinearLayout.inflate(context, R.layout.layout_service_sort, this);
        View view = this.findViewById(R.id.tv_all);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_all)");
        this.allView = (ShapeTextView)view;
        View view2 = this.findViewById(R.id.tv_score);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(R.id.tv_score)");
        this.scoreView = (ShapeTextView)view2;
        View view3 = this.findViewById(R.id.tv_distance);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(R.id.tv_distance)");
        this.distanceView = (ShapeTextView)view3;
        this.bindClickListeners();
    }

    // Fills in default values for the arguments flagged in the mask
    public ServiceSortWidget(Context context, AttributeSet attributeSet, int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 swaps attributeSet for null and bit 4 swaps n for 0; no other bit is read.
        this(context, (n2 & 2) != 0 ? null : attributeSet, (n2 & 4) != 0 ? 0 : n);
    }
}
