/*
 * Specializes KeyframeTrack for Integer keyframes, handing its keyframe list to an
 * IntegerKeyframeAnimator when keyframes are created.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeTrack extends KeyframeTrack<Integer, Integer> {
    public IntegerKeyframeTrack(List<Keyframe2<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimator<Integer, Integer> createKeyframes() {
        return new IntegerKeyframeAnimator(this.keyframes);
    }
}
