/*
 * Unchecked exception that carries an integer code for callers to read with getCode; the
 * no-argument constructor sets the code to 0.
 */
package unnamed;

public class ErrorCodeException extends RuntimeException {

    private static final long serialVersionUID = 7906596804233893092L;
    private final int code;

    public ErrorCodeException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public ErrorCodeException() {
        code = 0;
    }
}
