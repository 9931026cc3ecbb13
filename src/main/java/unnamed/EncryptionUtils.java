/*
 * Passes the whole array and its length to EncryptorUtil.ycJ and returns its result.
 */
package unnamed;

import com.bytedance.applog.encryptor.EncryptorUtil;

public class EncryptionUtils {

    public static byte[] encrypt(byte[] data) {
        return EncryptorUtil.ycJ(data, data.length);
    }
}
