package unnamed;

/**
 * {@link ResultListener} 收到的结果
 */
public class ResultData {
}
