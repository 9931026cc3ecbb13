package unnamed;

/**
 * {@link ValueCalculator} 计算时所在的帧
 */
public class Frame {
}
