/*
 * Immutable pair of a request id and a full-screen video ad object, with value-based equality,
 * hashing and text form over both fields.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdResult {

    @SerializedName("requestId")
    private final String requestId;

    @SerializedName("gmInterstitialFullAd")
    private final TTFullScreenVideoAd fullScreenAd;

    public FullScreenAdResult(String requestId, TTFullScreenVideoAd fullScreenAd) {
        // Both arguments go through Kotlin's null check, so a null id or ad throws at
        // construction; the later methods rely on both fields being non-null.
        Intrinsics.checkNotNull(requestId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(fullScreenAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.requestId = requestId;
        this.fullScreenAd = fullScreenAd;
    }

    /**
     * Checks equality between two {@code FullScreenAdResult}.
     *
     * @param other    The object to test for equality.
     * @return True when is equal to this, otherwise false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullScreenAdResult)) {
            return false;
        }
        FullScreenAdResult that = (FullScreenAdResult)other;
        // Equality needs the ids and the ads to both match, so the same ad under a different
        // request id is a different result.
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
        }
        return Intrinsics.areEqual(this.fullScreenAd, that.fullScreenAd);
    }

    /**
     * Returns the request id.
     */
    public final String getRequestId() {
        return this.requestId;
    }

    public int hashCode() {
        // Combines the two hashes as 31 × id hash + ad hash, the same two fields equals compares,
        // so equal results hash alike.
        int s = this.requestId.hashCode();
        return 31 * s + this.fullScreenAd.hashCode();
    }

    public String toString() {
        // Builds the text from two decoded fragments, the request id and the ad's own toString,
        // then closes with ')'.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.fullScreenAd + ')';
    }

    /**
     * Returns the full-screen video ad.
     */
    public final TTFullScreenVideoAd getFullScreenAd() {
        return this.fullScreenAd;
    }
}
