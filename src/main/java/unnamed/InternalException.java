/*
 * Unchecked exception that carries only an optional detail message.
 */
package unnamed;

import androidx.annotation.Nullable;

final class InternalException extends RuntimeException {

	InternalException(@Nullable String detailMessage) {
		super(detailMessage);
	}

}
