/*
 * Runs a string's bytes through ByteTransform.transform and then b.encode, and returns the result
 * read as UTF-8 text.
 */
package unnamed;

import android.text.TextUtils;

import com.ta.utdid2.a.a.b;

public class Base64Encoder {
    public static String encode(String value) {
        // Null and empty input both return ""; an exception in the steps below is logged and also
        // yields "".
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        String s = "";
        try {
            byte[] bytes = ByteTransform.transform(value.getBytes());
            byte[] encode = b.encode(bytes, 2);
            s = new String(encode, "UTF-8");
        } catch (Exception e) {
            ErrorLog.log("", e);
        }
        return s;
    }
}
