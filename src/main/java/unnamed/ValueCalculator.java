/*
 * Single-method interface that computes a float from a keyframe and a frame, so a lambda can
 * implement it.
 */
package unnamed;

public interface ValueCalculator {

    float calculate(Keyframe keyFrame, Frame frame);

}
