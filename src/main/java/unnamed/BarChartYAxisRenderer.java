/*
 * Renders a bar chart's value axis onto an Android Canvas. computeAxis settles the value range,
 * computeSize measures the widest label, and the render methods draw labels, the axis line and
 * limit lines with the inherited transformer, viewPortHandler and paints. Data values become
 * pixels through transformer.pointValuesToPixel. Labels outside the view port are skipped and
 * limit lines are clipped to the content area. The axis's label position decides whether labels
 * and the axis line go on the right content edge, the left one or both. Several pooled point and
 * size objects are returned to their pools after use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

public class BarChartYAxisRenderer extends YAxisRenderer {

    /**
     * Reused for every limit line; it is reset before the loop and after each line is drawn, so
     * segments never pile up across lines.
     */
    protected Path linePath = new Path();
    protected BarChart chart;

    /**
     * Stores the chart after the superclass constructor has taken the view port, axis and
     * transformer.
     */
    public BarChartYAxisRenderer(AnimationTarget viewPortHandler, AxisBase yAxis,
                                 Interpolator2 trans, BarChart chart) {
        super(viewPortHandler, yAxis, trans);

        this.chart = chart;
    }

    /**
     * Computes the axis values.
     *
     * @param min - the minimum y-value in the data object for this axis
     * @param max - the maximum y-value in the data object for this axis
     */
    @Override
    public void computeAxis(float min, float max, boolean inverted) {


        // Only when zoomed in more than tenfold vertically is the incoming range replaced by the
        // values at the bottom and top of the content area, so labels follow the visible part;
        // e.g. at scaleY 12 with the content showing 40 to 60, min and max become 40 and 60.
        if (viewPortHandler.getScaleY() > 10 && !viewPortHandler.isFullyZoomedOut()) {

            DoublePoint p1 = transformer.getValuesByTouchPoint(viewPortHandler.getContentLeft(), viewPortHandler.getContentBottom());
            DoublePoint p2 = transformer.getValuesByTouchPoint(viewPortHandler.getContentLeft(), viewPortHandler.getContentTop());

            // With an inverted axis the top pixel maps to the smaller value, so the two points
            // swap roles.
            if (inverted) {

                min = (float) p2.coordY;
                max = (float) p1.coordY;
            } else {

                min = (float) p1.coordY;
                max = (float) p2.coordY;
            }

            // Both points come from a pool and go back once their y values have been read.
            DoublePoint.recycle(p1);
            DoublePoint.recycle(p2);
        }

        computeAxisValues(min, max);
    }

    @Override
    protected void computeSize() {

        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());

        String longest = axis.getLongestLabel();

        PooledSize labelSize = ViewUtils.measureText(labelPaint, longest);

        // Adds 3.5 times the x offset, then truncates; e.g. measured width 40.6 with offset 5
        // gives 40.6 + 17.5 = 58.1, stored as 58.
        float labelWidth = (int) (labelSize.width + axis.getLabelXOffset() * 3.5f);
        float labelHeight = labelSize.height;

        PooledSize labelRotatedSize = ViewUtils.rotatedSize(
                labelSize.width, labelHeight, axis.getLabelRotationAngle());

        axis.labelWidth = Math.round(labelWidth);
        axis.labelHeight = Math.round(labelHeight);
        // Uses the rotated box's width with the same 3.5 times offset, truncated rather than
        // rounded.
        axis.rotatedWidth = (int) (labelRotatedSize.width + axis.getLabelXOffset() * 3.5f);
        axis.rotatedHeight = Math.round(labelRotatedSize.height);

        PooledSize.recycle(labelRotatedSize);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, FloatPoint point) {

        final float labelRotationAngleDegrees = axis.getLabelRotationAngle();
        boolean centeringEnabled = axis.isCenterAxisLabels();

        // Interleaved x,y pairs as pointValuesToPixel expects, with every x left at 0; with 3
        // entries the array has 6 slots and y goes into indices 1, 3 and 5.
        float[] positions = new float[axis.entryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {

            // only fill y values, x values are not needed for y-labels
            if (centeringEnabled) {
                positions[i + 1] = axis.centeredEntries[i / 2];
            } else {
                positions[i + 1] = axis.entries[i / 2];
            }
        }

        // Converts in place, so the y slots now hold pixel positions.
        transformer.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float yPos = positions[i + 1];

            // Labels whose pixel y falls outside the view port are skipped.
            if (viewPortHandler.isInBounds(yPos)) {

                // Text always comes from entries, even when the position came from
                // centeredEntries.
                String label = axis.getValueFormatter().format(axis.entries[i / 2], axis);

                drawLabel(c, label, fixedPosition, yPos, point, labelRotationAngleDegrees);
            }
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {

        List<DashedLineStyle> limitLines = axis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        // Shared inherited buffer; x stays 0 because only the y of each line is needed.
        float[] pts = this.pointBuffer;
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = this.linePath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            DashedLineStyle l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            // Saving before clipping lets restoreToCount at the end of the iteration undo this
            // line's clip alone.
            int clipRestoreCount = c.save();
            clipRect.set(viewPortHandler.getContentRect());
            // A negative inset grows the clip up and down by the getPhase value, which is also the
            // stroke width, so a line at the top or bottom edge keeps its full thickness.
            clipRect.inset(0, -l.getPhase());
            c.clipRect(clipRect);

            limitPaint.setStyle(Paint.Style.STROKE);
            limitPaint.setColor(l.getCount());
            limitPaint.setStrokeWidth(l.getPhase());
            limitPaint.setPathEffect(l.getDashPathEffect());

            // The getWidth value is the line's y in data units, converted to pixels next.
            pts[1] = l.getWidth();

            transformer.pointValuesToPixel(pts);

            limitLinePath.moveTo(viewPortHandler.getContentLeft(), pts[1]);
            limitLinePath.lineTo(viewPortHandler.getContentRight(), pts[1]);

            c.drawPath(limitLinePath, limitPaint);
            limitLinePath.reset();

            String label = l.getLabel();

            // draw the label only if one is set
            if (label != null && !label.equals("")) {

                limitPaint.setStyle(l.getStyle());
                limitPaint.setPathEffect(null);
                limitPaint.setColor(l.getTextColor());
                limitPaint.setStrokeWidth(0.5f);
                limitPaint.setTextSize(l.getTextSize());

                final float labelLineHeight = ViewUtils.textHeightOnly(limitPaint, label);
                final float xOffset = ViewUtils.dpToPx(4f) + l.getXOffset();
                // E.g. with the line at pixel 300, getPhase 2, text height 10 and y offset 3,
                // yOffset is 15: top corners put the baseline at 300 - 15 + 10 = 295 and bottom
                // corners at 315.
                final float yOffset = l.getPhase() + labelLineHeight + l.getYOffset();

                final DashedLineStyle.Corner position = l.getCorner();

                // For top corners adding labelLineHeight back leaves the baseline above the line
                // by the stroke width plus the y offset.
                if (position == DashedLineStyle.Corner.RIGHT_TOP) {

                    limitPaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label,
                            viewPortHandler.getContentRight() - xOffset,
                            pts[1] - yOffset + labelLineHeight,
                            limitPaint);

                } else if (position == DashedLineStyle.Corner.RIGHT_BOTTOM) {

                    limitPaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label,
                            viewPortHandler.getContentRight() - xOffset,
                            pts[1] + yOffset, limitPaint);

                } else if (position == DashedLineStyle.Corner.LEFT_TOP) {

                    limitPaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label,
                            viewPortHandler.getContentLeft() + xOffset,
                            pts[1] - yOffset + labelLineHeight,
                            limitPaint);

                } else {

                    // Any other corner lands here, and x is measured from getInnerLeft rather than
                    // getContentLeft.
                    limitPaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label,
                            viewPortHandler.getInnerLeft() + xOffset,
                            pts[1] + yOffset, limitPaint);
                }
            }

            // Restores the clip saved for this line before the next one is drawn.
            c.restoreToCount(clipRestoreCount);
        }
    }

    @Override
    protected void drawLimitLine(Canvas c, float startX, float startY, Path limitPath) {
        // Draws right to left at startY; startX is not read. Resetting afterwards lets the caller
        // pass the same path again.
        limitPath.moveTo(viewPortHandler.getContentRight(), startY);
        limitPath.lineTo(viewPortHandler.getContentLeft(), startY);

        c.drawPath(limitPath, limitLinePaint);

        limitPath.reset();
    }


    @Override
    public void renderAxisLabels(Canvas c) {

        // Nothing is drawn when the axis or its labels are turned off.
        if (!axis.isEnabled() || !axis.isDrawLabels())
            return;

        float xoffset = axis.getLabelXOffset();

        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());

        FloatPoint pointF = FloatPoint.getInstance(0, 0);
        // The x of pointF goes to drawLabel with each label: 0 for labels placed right of the
        // right content edge, 1 for the other placements, with y 0.5 throughout.
        if (axis.getLabelPosition() == AxisBase.LabelPosition.TOP) {
            pointF.x = 0.0f;
            pointF.y = 0.5f;
            drawYLabels(
                    c, viewPortHandler.getContentRight() + xoffset, pointF);

        } else if (axis.getLabelPosition() == AxisBase.LabelPosition.TOP_INSIDE) {
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawYLabels(
                    c, viewPortHandler.getContentRight() - xoffset, pointF);

        } else if (axis.getLabelPosition() == AxisBase.LabelPosition.BOTTOM) {
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawYLabels(
                    c, viewPortHandler.getContentLeft() - xoffset, pointF);
        } else if (axis.getLabelPosition() == AxisBase.LabelPosition.BOTTOM_INSIDE) {
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawYLabels(
                    c, viewPortHandler.getContentLeft() + xoffset, pointF);
        } else { // BOTH SIDED
            // Covers BOTH_SIDED and any other position, drawing the labels once on each side.
            pointF.x = 0.0f;
            pointF.y = 0.5f;
            drawYLabels(
                    c, viewPortHandler.getContentRight() + xoffset, pointF);

            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawYLabels(
                    c, viewPortHandler.getContentLeft() - xoffset, pointF);
        }
        // Returns the pooled point after every branch has used it.
        FloatPoint.recycleInstance(pointF);
    }

    @Override
    public RectF getLabelRect() {
        // Returns the shared labelRect, so each call overwrites what an earlier caller got; it is
        // the content area grown vertically by viewConfig.getMinFlingVelocity().
        labelRect.set(viewPortHandler.getContentRect());
        labelRect.inset(0, -viewConfig.getMinFlingVelocity());
        return labelRect;
    }

    @Override
    public void renderAxisLine(Canvas c) {

        if (!axis.isDrawAxisLine() || !axis.isEnabled())
            return;

        axisLinePaint.setColor(axis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(axis.getAxisLineWidth());

        // BOTH_SIDED passes both checks below, so it gets a line on each edge.
        if (axis.getLabelPosition() == AxisBase.LabelPosition.TOP
                || axis.getLabelPosition() == AxisBase.LabelPosition.TOP_INSIDE
                || axis.getLabelPosition() == AxisBase.LabelPosition.BOTH_SIDED) {

            c.drawLine(viewPortHandler.getContentRight(),
                    viewPortHandler.getContentTop(),
                    viewPortHandler.getContentRight(),
                    viewPortHandler.getContentBottom(), axisLinePaint);
        }

        if (axis.getLabelPosition() == AxisBase.LabelPosition.BOTTOM
                || axis.getLabelPosition() == AxisBase.LabelPosition.BOTTOM_INSIDE
                || axis.getLabelPosition() == AxisBase.LabelPosition.BOTH_SIDED) {

            c.drawLine(viewPortHandler.getContentLeft(),
                    viewPortHandler.getContentTop(),
                    viewPortHandler.getContentLeft(),
                    viewPortHandler.getContentBottom(), axisLinePaint);
        }
    }
}
