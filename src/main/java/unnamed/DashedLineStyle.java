/*
 * Holds the properties of a dashed line style on top of BaseStyle: a DashPathEffect pattern, a
 * corner, a label, a width, a count, a phase and a Paint style. Each property is read through a
 * plain getter.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * 虚线样式
 */
public class DashedLineStyle extends BaseStyle
{
    // 虚线的Pattern
    private DashPathEffect dashPathEffect;

    // 边角
    private Corner corner;

    private String label;

    private float width;

    private int count;

    private float phase;

    // 样式
    private Paint.Style style;

    /**
     * Names the four corners a style can refer to.
     */
    public enum Corner
    {
        LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    public DashPathEffect getDashPathEffect()
    {
        return dashPathEffect;
    }

    public Corner getCorner()
    {
        return corner;
    }

    public String getLabel()
    {
        return label;
    }

    public float getWidth()
    {
        return width;
    }

    public int getCount()
    {
        return count;
    }

    public float getPhase()
    {
        return phase;
    }

    public Paint.Style getStyle()
    {
        return style;
    }

}
