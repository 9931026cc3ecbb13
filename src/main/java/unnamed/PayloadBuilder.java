/*
 * Collects product, channel, auth token and a text payload, then serializes them into one byte
 * array. The constructor and setPayload reject empty or oversize values with ParamException.
 * serialize writes the three strings and the string form of mj.r2VmTB(appContext) through
 * tTHj0dUbSE.gw, then the encodeTimeBytes bytes, the randomPadding bytes and the payload's
 * tTHj0dUbSE.kO0Y form, in that fixed order. If any step throws, the error goes to ErrorReporter3
 * and an empty array is returned.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.col._3nsl.mj;
import com.amap.api.col._3nsl.tTHj0dUbSE;

import java.io.ByteArrayOutputStream;

public final class PayloadBuilder {

    private Context appContext;

    private String product;
    private String channel;

    private String authToken;

    // 数据负载
    private String payload;

    public PayloadBuilder(Context context, String product, String channel, String authToken) throws ParamException {
        // The token must be 1 to 256 characters long; null and empty tokens fail the same check.
        if (TextUtils.isEmpty(authToken) || authToken.length() > 256) {
            throw new ParamException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
        }
        this.appContext = context.getApplicationContext();
        this.product = product;
        this.channel = channel;
        this.authToken = authToken;
    }

    public final void setPayload(String str) throws ParamException {
        // The payload limit is 1 to 65536 characters, counted in UTF-16 units rather than bytes.
        if (TextUtils.isEmpty(str) || str.length() > 65536) {
            throw new ParamException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
        }
        this.payload = str;
    }

    public final byte[] serialize() {
        byte[] result = new byte[0];
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            tTHj0dUbSE.gw(byteArrayOutputStream, product);
            tTHj0dUbSE.gw(byteArrayOutputStream, channel);
            tTHj0dUbSE.gw(byteArrayOutputStream, authToken);
            tTHj0dUbSE.gw(byteArrayOutputStream, String.valueOf(mj.r2VmTB(appContext)));
            int currentTimeSeconds = 0;
            try {
                currentTimeSeconds = (int) (System.currentTimeMillis() / 1000L);
            } catch (Throwable th) {
            }
            byteArrayOutputStream.write(encodeTimeBytes(currentTimeSeconds));
            byteArrayOutputStream.write(randomPadding(payload));
            byteArrayOutputStream.write(tTHj0dUbSE.kO0Y(payload));
            result = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            ErrorReporter3.report(th, "", "");
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * With no payload set, this yields two zero bytes instead of calling tTHj0dUbSE.Mr.
     */
    private byte[] randomPadding(String str) {
        if (TextUtils.isEmpty(str)) {
            return new byte[]{0, 0};
        }
        final byte[] bytes = tTHj0dUbSE.kO0Y(this.payload);
        if (bytes == null) {
            return new byte[]{0, 0};
        }
        return tTHj0dUbSE.Mr(bytes.length);
    }


    private static byte[] encodeTimeBytes(int timestamp) {
        return new byte[]{};
    }
}
