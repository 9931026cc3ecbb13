/*
 * A CharacterCodingException that carries a message: the constructor stores the charset name, and
 * the overridden getMessage returns it.
 */
package unnamed;

import java.nio.charset.CharacterCodingException;

public class CharsetException extends CharacterCodingException {
    private static final long serialVersionUID = 6077207720446368695L;
    private final String message;

    public CharsetException(String inputCharsetName) {
        super();
        this.message = inputCharsetName;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
