/*
 * Turns a two-pointer gesture into a rotation. getRotationAngle compares the directions of the two
 * span vectors, and OnRotateGestureListener routes the base detector's scale callbacks to rotate
 * callbacks.
 */
package unnamed;

import android.content.Context;

public final class RotateGestureDetector extends TwoPointerGestureDetector {
    public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        super(context, listener);
    }

    // Angle between the two pointer spans, in degrees
    public final float getRotationAngle() {
        // atan2 gives each span's direction in radians, and the difference is converted to
        // degrees. For example, span 1 at (0, 1) and span 2 at (1, 0) give pi/2 minus 0, which is
        // 90. The result is not wrapped, so it can lie anywhere between -360 and 360.
        return (float) (((Math.atan2((double) this.getSpanY1(), (double) this.getSpanX1()) - Math.atan2((double) this.getSpanY2(), (double) this.getSpanX2())) * 180.0d) / Math.PI);
    }

    /**
     * The scale callbacks are final and cast the detector to RotateGestureDetector, so this
     * listener must be registered only with one. Subclasses implement just the three rotate
     * methods.
     */
    public static abstract class OnRotateGestureListener implements TwoPointerGestureDetector.OnGestureListener {
        public abstract boolean onRotate(RotateGestureDetector rotateGestureDetector);

        public abstract void onRotateEnd(RotateGestureDetector rotateGestureDetector);

        public abstract boolean onRotateBegin(RotateGestureDetector rotateGestureDetector);

        @Override // unnamed.TwoPointerGestureDetector.OnGestureListener
        public final boolean onScaleBegin(TwoPointerGestureDetector detector) {
            return onRotateBegin((RotateGestureDetector) detector);
        }

        @Override // unnamed.TwoPointerGestureDetector.OnGestureListener
        public final void onScaleEnd(TwoPointerGestureDetector detector) {
            onRotateEnd((RotateGestureDetector) detector);
        }

        @Override // unnamed.TwoPointerGestureDetector.OnGestureListener
        public final boolean onScale(TwoPointerGestureDetector detector) {
            return onRotate((RotateGestureDetector) detector);
        }
    }
}
