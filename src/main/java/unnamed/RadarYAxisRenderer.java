/*
 * Draws a radar chart's y-axis: labels placed along the chart's rotation angle, axis entries
 * computed from a value range, and limit lines drawn as closed polygons around the centre.
 * computeAxis fills the axis entries, entryCount, decimals and bounds. drawLabels then reads these
 * through yAxis and places each label at a radius proportional to its distance from axisMinimum.
 * Positions come from chart.getCenterOffsets, chart.getFactor and ViewUtils.offsetPoint, and
 * linePath is reused for every limit line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarYAxisRenderer extends MTQA2g
{
    private RadarChart chart;

    private Path linePath = new Path();

    public RadarYAxisRenderer(AnimationTarget aViewPortHandler, ChartLabelStyle ySettingsRadar, RadarChart chart)
    {
        super(aViewPortHandler, ySettingsRadar, null);

        this.chart = chart;
    }

    /**
     * draws the y-labels along the chart's rotation angle
     */
    @Override
    public void drawLabels(Canvas refreshTaskObj)
    {
        if (!this.yAxis.isEnabled() || !this.yAxis.isDrawLabels())
            return;

        labelPaint.setTypeface(this.yAxis.getTypeface());
        labelPaint.setTextSize(this.yAxis.getTextSize());
        labelPaint.setColor(this.yAxis.getTextColor());

        FloatPoint center = chart.getCenterOffsets();
        FloatPoint pOut = FloatPoint.getInstance(0, 0);
        float factor = chart.getFactor();

        // The bottom entry is skipped unless isDrawBottomYLabelEntry is set, and the top entry is
        // dropped unless isDrawTopYLabelEntry is set. For example, with 5 entries and both off,
        // indices 1 to 3 are drawn.
        int from = !this.yAxis.isDrawBottomYLabelEntry() ?
                1 : 0;
        int to = this.yAxis.isDrawTopYLabelEntry() ?
                this.yAxis.entryCount : (this.yAxis.entryCount - 1);

        for (int j = from; j < to; j++)
        {
            // The radius scales the entry's offset above axisMinimum by the chart factor, so an
            // entry equal to the minimum lands on the centre.
            float r = (this.yAxis.entries[j] - this.yAxis.axisMinimum) * factor;

            ViewUtils.offsetPoint(center, r, chart.getRotationAngle(), pOut);

            String label = this.yAxis.getLabel(j);

            refreshTaskObj.drawText(label, pOut.x + 10, pOut.y, labelPaint);
        }

        FloatPoint.recycle(center);
        FloatPoint.recycle(pOut);
    }

    @Override
    protected void computeAxis(float min, float max)
    {

        int labelCount = this.axis.getLabelCount();
        double range = Math.abs(max - min);

        // No labels, a non-positive range or an infinite range clears the entries, sets the count
        // to 0 and stops.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range))
        {
            this.axis.entries = new float[]{};
            this.axis.centeredEntries = new float[]{};
            this.axis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = ViewUtils.roundToSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        // This is used to avoid repeated values when rounding values for display.
        if (this.axis.isGranularityEnabled())
            interval = interval < this.axis.getGranularity() ? this.axis.getGranularity() : interval;

        // Normalize interval
        double intervalMagnitude = ViewUtils.roundToSignificant(Math.pow(10, (int) Math.log10(interval)));
        // The (int) cast truncates toward zero, so any interval below 1 gets exponent 0. With a
        // magnitude of 10, an interval of 70 has digit 7 and is raised to 100.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5)
        {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        boolean centeringEnabled = this.axis.isCenterAxisLabels();

        int n = centeringEnabled ? 1 : 0;

        // force label count
        if (this.axis.isForceLabels())
        {

            // Forced labels are spaced evenly from min; for example, min 0, max 100 and 5 labels
            // give step 25 and entries 0, 25, 50, 75, 100.
            float step = (float) range / (float) (labelCount - 1);
            this.axis.entryCount = labelCount;

            // entries is reallocated only when it is too short, so it may be longer than
            // entryCount, and readers must stop at entryCount.
            if (this.axis.entries.length < labelCount)
            {
                // Ensure entries contains at least labelCount elements.
                this.axis.entries = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++)
            {
                this.axis.entries[i] = v;
                v += step;
            }

            n = labelCount;

        }
        else
        {
            // no forced count
            double first = interval == 0.0 ?
                    0.0 : Math.ceil(min / interval) * interval;

            if (centeringEnabled)
            {
                first -= interval;
            }

            double last = interval == 0.0
                    ? 0.0
                    : ViewUtils.nextUp(Math.floor(max / interval) * interval);

            if (interval != 0.0)
            {
                for (double f = first; f <= last; f += interval)
                {
                    ++n;
                }
            }

            // The count covers first through last plus one more entry. For example, min 3, max 47
            // and interval 10 give first 10, four loop steps and n 5, so the entries are 10, 20,
            // 30, 40 and 50.
            n++;

            this.axis.entryCount = n;

            if (this.axis.entries.length < n)
            {
                // Ensure entries contains at least n elements.
                this.axis.entries = new float[n];
            }

            for (int i = 0; i < n; i++)
            {
                // -0.0 == 0.0 is true, so this assignment turns a negative zero into positive zero
                // before it is stored.
                if (first == 0.0)
                    first = 0.0;

                this.axis.entries[i] = (float) first;
                first += interval;
            }

        }

        // set decimals
        if (interval < 1)
        {
            // Decimals are the fraction digits the interval needs, e.g. 0.25 gives ceil(0.60) = 1
            // and 0.05 gives ceil(1.30) = 2.
            this.axis.decimals = (int) Math.ceil(-Math.log10(interval));
        }
        else
        {
            this.axis.decimals = 0;
        }

        if (centeringEnabled)
        {

            if (this.axis.centeredEntries.length < n)
            {
                this.axis.centeredEntries = new float[n];
            }

            // Centred labels sit halfway between neighbouring entries, using the gap between the
            // first two; this reads entries[1].
            float offset = (this.axis.entries[1] - this.axis.entries[0]) / 2f;

            for (int i = 0; i < n; i++)
            {
                this.axis.centeredEntries[i] = this.axis.entries[i] + offset;
            }
        }

        // The axis bounds come from the first and last computed entries, not from min and max.
        this.axis.axisMinimum = this.axis.entries[0];
        this.axis.axisMaximum = this.axis.entries[n - 1];
        this.axis.axisRange = Math.abs(this.axis.axisMaximum - this.axis.axisMinimum);
    }

    @Override
    public void drawDataLines(Canvas refreshTaskObj)
    {

        List<DashedLineStyle> limitLines = this.yAxis.getLimitLines();

        if (limitLines == null)
            return;

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        FloatPoint center = chart.getCenterOffsets();
        FloatPoint pOut = FloatPoint.getInstance(0.f, 0.f);
        for (int i = 0; i < limitLines.size(); i++)
        {

            DashedLineStyle l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            linePaint.setColor(l.getCount());
            linePaint.setPathEffect(l.getDashPathEffect());
            linePaint.setStrokeWidth(l.getPhase());

            // Each limit line's radius takes its getWidth value above the chart's y minimum and
            // scales it by the same factor used for the labels.
            float r = (l.getWidth() - chart.getYChartMin()) * factor;

            Path limitPath = linePath;
            limitPath.reset();

            // Places one vertex per x entry at successive slice angles from the rotation angle,
            // and close joins the last vertex back to the first.
            for (int j = 0; j < chart.getData().getXVals().getEntryCount(); j++)
            {
                ViewUtils.offsetPoint(center, r, j * sliceangle + chart.getRotationAngle(), pOut);

                if (j == 0)
                    limitPath.moveTo(pOut.x, pOut.y);
                else
                    limitPath.lineTo(pOut.x, pOut.y);
            }

            limitPath.close();

            refreshTaskObj.drawPath(limitPath, linePaint);
        }

        FloatPoint.recycle(center);
        FloatPoint.recycle(pOut);
    }
}
