/*
 * Provides string helpers for symmetric encryption with Base64 text, a hex digest and an MD5 hex
 * digest. encrypt and decrypt share the same key handling. A key longer than 16 characters yields
 * an empty string, and a shorter one is left-padded to 16. Algorithm names, pad text and the
 * stripped pattern all come from StringDecoder at run time. In every method except md5, exceptions
 * are printed and an empty string is returned; md5 wraps a missing algorithm in
 * IllegalStateException.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    public static final String encodedConstant = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * A null input gives an empty string. Otherwise every match of the decoded pattern is deleted.
     */
    public static String stripMatches(String content) {

        if (content != null)
            content = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(content).replaceAll("");
        else
            content = "";
        return content;

    }

    // Ключ дополняется слева до 16 символов и служит одновременно ключом и IV
    public static String encrypt(String value, String keyString) {
        String result = "";

        // An empty or null value returns before the key is read. A null key with a non-empty value
        // throws at the length check.
        if (TextUtils.isEmpty(value))
            return "";

        if (keyString.length() > 16)
            return "";

        if (keyString.length() < 16) {
            // For example, a 10-character key gets 6 decoded pieces placed in front of it.
            int padding = 16 - keyString.length();
            StringBuilder keyStringBuilder = new StringBuilder();

            for (int i = 0; i < padding; i++){
                keyStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }


            keyString = keyStringBuilder.toString() + keyString;
        }


        try {
            IvParameterSpec iv = new IvParameterSpec(keyString.getBytes());
            SecretKeySpec keySpec = new SecretKeySpec(keyString.getBytes(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            byte[] encrypted = cipher.doFinal(value.getBytes());
            // The Base64.DEFAULT text goes through stripMatches before it is returned.
            result = Base64.encodeToString(encrypted, Base64.DEFAULT);
            result = stripMatches(result);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public static String digestHex(String s) {
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] bytes = digest.digest(s.getBytes());
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // For example, byte -1 gives x = 255 and "ff". Because b is signed, the test below
                // also prefixes it, but keeping the last two characters still yields "ff". Byte 5
                // becomes "05".
                int x = b & 0xff;
                String s2 = Integer.toHexString(x);
                if (b < 0x10) {
                    s2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + s2;
                }
                builder.append(s2.substring(s2.length() - 2));
            }
            return builder.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }

    // 请求签名用：MD5，32 位小写十六进制
    public static String md5(String s) {
        try {
            // Unlike digestHex, the input here is encoded explicitly as UTF-8.
            byte[] bytes = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Each byte becomes exactly two lowercase digits, so the 16 digest bytes give 32
                // characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static String decrypt(String value, String keyString) {
        // The same length rule and padding as in encrypt are applied, so the same key string must
        // be passed to reverse it.
        if (keyString.length() > 16)
            return "";

        if (keyString.length() < 16) {
            int padding = 16 - keyString.length();
            StringBuilder keyStringBuilder = new StringBuilder();

            for (int i = 0; i < padding; i++){

                keyStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            keyString = keyStringBuilder.toString() + keyString;
        }

        try{
            IvParameterSpec iv  = new IvParameterSpec(keyString.getBytes());
            SecretKeySpec keySpec = new SecretKeySpec(keyString.getBytes(),StringDecoder.decode(new byte[]{}, new byte[]{}));

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));

            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            // The input is Base64-decoded before the cipher runs. A bad key, bad Base64 or bad
            // padding ends in the catch block and yields an empty string.
            byte[] original = cipher.doFinal(Base64.decode(value, Base64.DEFAULT));


            // The plaintext bytes are read with the platform default charset.
            return new String(original);
        }catch(Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }
}
