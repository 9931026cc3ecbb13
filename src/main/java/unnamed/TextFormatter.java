/*
 * Declares one method that turns a non-null object into a String.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface TextFormatter {
    String format(@NonNull Object obj);
}
