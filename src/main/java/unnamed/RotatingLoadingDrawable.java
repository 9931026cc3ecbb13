/*
 * A loading shape whose animation loops through keyframes at 0, 0.5 and 1 of a 1200 ms cycle. Its
 * bounds are refitted whenever the drawable is resized.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public class RotatingLoadingDrawable extends AnimatedShapeDrawable
{
    @Override
    public ValueAnimator createAnimator() {
        float start = 0.0f;
        float middle = 0.5f;
        float end = 1.0f;
        // In the first half of the cycle the B values go from 0 to -180 while C stays at 0. In the
        // second half, B holds at -180 while C goes to -180, so the two turns happen one after the
        // other.
        return new ObjectAnimatorBuilder(this)
                .addIntValuesB(new float[] { start , middle , end }, 0, -180, -180)
                .addIntValuesC(new float[] { start , middle , end }, 0, 0, -180)
                .setDuration(1200L)
                .setPathValues(new float[] { start , middle , end })
                .build();
    }

    @Override
    protected void onBoundsChange(final Rect rect) {
        // Draws into the fitted rectangle and not the raw bounds, so the shape keeps the size and
        // position that fitBounds gives it.
        super.setDrawBounds(this.fitBounds(rect));
    }
}
