/*
 * Turns text into a 32-character lowercase hex MD5 digest for use as an ETag, so equal text always
 * gives equal tags.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The hash an ETag is made of: MD5 of the text, in hex. */
public final class EtagUtils {

    private EtagUtils() {
    }

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and treats the byte as unsigned, so -1 becomes "ff" and
                // 5 becomes "05".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a digest every Java platform must support, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
