/*
 * IOException subclass, usable only inside this package, whose message may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

final class KeyframeParseException extends IOException {
  KeyframeParseException(@Nullable String message) {
    super(message);
  }
}
