/*
 * Keyframe animator that turns shape keyframes into an Android Path: for a keyframe and a progress
 * value it blends the start and end shapes into one reused shape, then writes that shape into one
 * reused Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapeKeyframeAnimator extends yNUzKsk<ShapeData2, Path> {
    /**
     * Every call returns this same Path, so a caller that keeps it sees it overwritten by the next
     * frame.
     */
    private final Path path = new Path();
    private final ShapeData2 interpolatedShape = new ShapeData2();

    public ShapeKeyframeAnimator(List<Keyframe2<ShapeData2>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path aabnQGyNY(Keyframe2<ShapeData2> keyframe, float progress) {
        ShapeData2 start = keyframe.startValue;
        ShapeData2 end = keyframe.endValue;
        interpolatedShape.interpolate(start, end, progress);
        ShapeDataUtils.toPath(interpolatedShape, path);
        return path;
    }
}
