/*
 * Shared constants for map code: boxed mode numbers 1 to 4, zoom and scale values, point objects,
 * a ColorFilter and an empty Integer array. Interface fields are implicitly public static final,
 * but the PointF instances are mutable objects shared by every user, so a change to one is seen
 * everywhere.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface MapConstants {


    Integer MODE_1 = 1;

    Integer MODE_2 = 2;

    Integer MODE_3 = 3;

    Integer MODE_4 = 4;

    PointF ORIGIN_POINT = new PointF();

    PointF OFFSET_POINT = new PointF();

    Float ZOOM_15 = 15.0f;

    Float ZOOM_16 = 16.0f;

    PointF PIVOT_POINT = new PointF();

    PointF ANCHOR_POINT = new PointF();

    Float ZOOM_MIN = 0.0f;

    PointF START_POINT = new PointF();

    Point2 DEFAULT_STYLE = new Point2();

    Float SCALE_ONE = 1.0f;

    /**
     * DEFAULT_ZOOM and DEFAULT_ZOOM_ALIAS both refer to the same 0.0f as ZOOM_MIN.
     */
    Float DEFAULT_ZOOM = ZOOM_MIN;

    Float DEFAULT_ZOOM_ALIAS = DEFAULT_ZOOM;

    Float SCALE_TWO = 2.0f;

    Float SCALE_THREE = 3.0f;


    Float SCALE_FOUR = 4.0f;

    Float SCALE_FIVE = 5.0f;

    Float SCALE_SIX = 6.0f;

    Float SCALE_SEVEN = 7.0f;

    Float SCALE_EIGHT = 8.0f;

    Float SCALE_NINE = 9.0f;

    Float SCALE_TEN = 10.0f;

    Float SCALE_ELEVEN = 11.0f;

    Float SCALE_TWELVE = 12.0f;

    Float SCALE_TWELVE_POINT_ONE = 12.1f;

    Float SCALE_THIRTEEN = 13.0f;

    Float SCALE_FOURTEEN = 14.0f;

    ColorFilter TINT_FILTER = new ColorFilter();

    Integer[] EMPTY_IDS = new Integer[0];

}
