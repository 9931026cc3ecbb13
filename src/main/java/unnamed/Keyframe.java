package unnamed;

/**
 * {@link ValueCalculator} 计算所依据的关键帧
 */
public class Keyframe {
}
