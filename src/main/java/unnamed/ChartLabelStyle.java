/*
 * Holds display settings for one side of a chart's value labels, with defaults set in the
 * constructor, and derives two things from them: label box sizes measured with a Paint, and the
 * displayed value span. calculate turns the data minimum and maximum into startValue, endValue and
 * range. It pads each end by a percentage of the data span, unless the inherited fixedStart or
 * fixedEnd flag keeps that end as it is.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

public class ChartLabelStyle extends Gqwbz {

    private boolean enabled;
    private boolean drawLabels;
    protected boolean drawGridLines;
    protected boolean drawLabelValues;
    private boolean drawAxisLine;
    private boolean drawTicks;
    protected int labelColor;
    protected float lineWidth;
    protected float spaceTop;
    protected float spaceBottom;
    private Position position;
    private Placement placement;
    protected float minimumValue;
    protected float maximumValue;

    public enum Placement {OUTSIDE_CHART, INSIDE_CHART}

    public enum Position {LEFT, RIGHT}

    public ChartLabelStyle(Position position) {
        super();
        this.enabled = true;
        this.drawLabels = true;
        this.drawGridLines = false;
        this.drawLabelValues = false;
        this.drawAxisLine = false;
        this.drawTicks = false;
        this.labelColor = Color.GRAY;
        this.lineWidth = 1.0f;
        this.spaceTop = 10f;
        this.spaceBottom = 10f;
        this.placement = Placement.OUTSIDE_CHART;
        this.minimumValue = 0;
        // Infinite by default, meaning no upper bound; getMaxLabelWidth treats this value and
        // minimumValue as width limits.
        this.maximumValue = Float.POSITIVE_INFINITY;
        this.position = position;
        this.labelSpacing = 0f;
    }

    public float getMaxLabelWidth(Paint paint) {
        // Sets the caller's Paint to this style's text size before measuring, so the Paint keeps
        // that size afterward.
        paint.setTextSize(textSize);
        float width = ViewUtils.measureTextWidth(paint, getLongestLabel()) + getHorizontalPadding() * 2;
        float minimumLabelWidth = getMinimumValue();
        float maximumLabelWidth = getMaximumValue();
        // The minimum is converted with ViewUtils.dpToPx only when it is positive, and the maximum
        // only when it is positive and finite; a maximum of zero or less falls back to the
        // measured width, so nothing is capped. For example, text measuring 40 plus padding 5 on
        // each side gives 50, and with the default minimum 0 and infinite maximum the result stays
        // 50.
        if (minimumLabelWidth > 0) {
            minimumLabelWidth = ViewUtils.dpToPx(minimumLabelWidth);
        }

        if (maximumLabelWidth > 0 && maximumLabelWidth != Float.POSITIVE_INFINITY) {
            maximumLabelWidth = ViewUtils.dpToPx(maximumLabelWidth);
        }

        if (!(maximumLabelWidth > 0.0)) {
            maximumLabelWidth = width;
        }

        width      = Math.min(width, maximumLabelWidth);

        return Math.max(minimumLabelWidth, width);
    }

    @Override
    public void calculate(float dataMin, float dataMax) {

        // A zero span would give a zero range, so equal extremes are spread by one each way: a
        // minimum and maximum of 5 become 4 and 6.
        if (Math.abs(dataMax - dataMin) == 0f) {
            dataMax += 1f;
            dataMin -= 1f;
        }

        float range = Math.abs(dataMax - dataMin);
        // Padding is spaceBottom and spaceTop percent of the span. Continuing the example with the
        // default 10: start = 4 - 0.02 * 10 = 3.8, end = 6 + 0.2 = 6.2, and range = 2.4.
        this.startValue = fixedStart ? this.startValue : dataMin - (range / 100f) * getSpaceBottom();
        this.endValue = fixedEnd ? this.endValue : dataMax + (range / 100f) * getSpaceTop();
        this.range = Math.abs(startValue - endValue);
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public float getMaxLabelHeight(Paint paint) {
        paint.setTextSize(textSize);
        return ViewUtils.textHeightOnly(paint, getLongestLabel()) + getVerticalPadding() * 2;
    }

    public Position getPosition() {
        return position;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public boolean isDrawLabelValues() {
        return drawLabelValues;
    }

    public float getMaximumValue() {
        return maximumValue;
    }

    public float getMinimumValue() {
        return minimumValue;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public Placement getPlacement() {
        return placement;
    }

    public boolean isInsideOutsideOnly() {
        // With the constructor defaults this is false, because drawAxisLine starts out false.
        return isDrawAxisLine() && isDrawLabels() && getPlacement() == Placement.OUTSIDE_CHART;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }

    public boolean isDrawTicks() {
        return drawTicks;
    }
}
