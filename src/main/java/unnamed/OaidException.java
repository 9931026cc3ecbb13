/*
 * An unchecked exception that carries only a message and no cause.
 */
package unnamed;

/**
 * 获取 OAID 失败
 */
public class OaidException extends RuntimeException {

    public OaidException(String message) {
        super(message);
    }
}
