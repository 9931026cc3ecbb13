/*
 * Holds a flat set of integer ad settings plus one long seconds value, which Gson can fill from
 * JSON through the serialized key on each field. Values enter through the full constructor, or
 * through the mask constructor, which swaps chosen arguments for defaults before delegating to the
 * full one. The no-argument constructor uses that mask path to produce an all-default instance.
 * All twelve fields have plain getters, and equals, hashCode and toString each cover the same
 * twelve fields in declaration order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdConfig2 {
    /**
     * Each key string matches its field name, so JSON keys and Java names line up one to one;
     * renaming a field keeps the same JSON key only while its annotation is left unchanged.
     */
    @SerializedName("cpmComplete")
    private int cpmComplete;
    @SerializedName("activatePlan")
    private int activatePlan;
    @SerializedName("delayActivateCpm")
    private int delayActivateCpm;
    @SerializedName("lowSplashCpmFilter")
    private int lowSplashCpmFilter;
    @SerializedName("topAdCount")
    private int topAdCount;
    @SerializedName("adValueCount")
    private int adValueCount;
    @SerializedName("splashCpmValue")
    private int splashCpmValue;
    @SerializedName("videoCpmValue")
    private int videoCpmValue;
    @SerializedName("insertCpmValue")
    private int insertCpmValue;
    @SerializedName("feedCpmValue")
    private int feedCpmValue;
    @SerializedName("isVipMode")
    private int isVipMode;
    /**
     * This is the only long field, so it is hashed with Long.hashCode and its default in the mask
     * constructor is written as a long zero.
     */
    @SerializedName("vipModeHotSplashSeconds")
    private long vipModeHotSplashSeconds;

    /**
     * Assigns every field directly with no range checks, so negative or zero values are stored
     * unchanged.
     */
    public AdConfig2(int cpmComplete, int activatePlan, int delayActivateCpm, int lowSplashCpmFilter, int topAdCount, int adValueCount, int splashCpmValue, int videoCpmValue, int insertCpmValue, int feedCpmValue, int isVipMode, long vipModeHotSplashSeconds) {
        this.cpmComplete = cpmComplete;
        this.activatePlan = activatePlan;
        this.delayActivateCpm = delayActivateCpm;
        this.lowSplashCpmFilter = lowSplashCpmFilter;
        this.topAdCount = topAdCount;
        this.adValueCount = adValueCount;
        this.splashCpmValue = splashCpmValue;
        this.videoCpmValue = videoCpmValue;
        this.insertCpmValue = insertCpmValue;
        this.feedCpmValue = feedCpmValue;
        this.isVipMode = isVipMode;
        this.vipModeHotSplashSeconds = vipModeHotSplashSeconds;
    }
    
    public AdConfig2() {
        // The mask 4095 is 1+2+4+...+2048, all twelve bits set, so every argument passed here is
        // replaced: activatePlan becomes 1 and every other field becomes 0.
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0L, 4095, null);
    }

    // Each set bit in defaultValue replaces the matching argument with its default
    public AdConfig2(int cpmComplete, int activatePlan, int delayActivateCpm, int lowSplashCpmFilter, int topAdCount, int adValueCount, int splashCpmValue, int videoCpmValue, int insertCpmValue, int feedCpmValue, int isVipMode, long vipModeHotSplashSeconds, int defaultValue, DefaultConstructorMarker marker) {
        // The bit with value 2^n tests the n-th argument in parameter order. A mask of 2 keeps
        // every passed value except activatePlan, which becomes 1, while a mask of 0 passes every
        // argument through. Bits above 2048 are never tested.
        this((defaultValue & 1) != 0 ? 0 : cpmComplete,
                (defaultValue & 2) != 0 ? 1 : activatePlan,
                (defaultValue & 4) != 0 ? 0 : delayActivateCpm,
                (defaultValue & 8) != 0 ? 0 : lowSplashCpmFilter,
                (defaultValue & 16) != 0 ? 0 : topAdCount,
                (defaultValue & 32) != 0 ? 0 : adValueCount,
                (defaultValue & 64) != 0 ? 0 : splashCpmValue,
                (defaultValue & 128) != 0 ? 0 : videoCpmValue,
                (defaultValue & 256) != 0 ? 0 : insertCpmValue,
                (defaultValue & 512) != 0 ? 0 : feedCpmValue,
                (defaultValue & 1024) != 0 ? 0 : isVipMode,
                (defaultValue & 2048) != 0 ? 0l : vipModeHotSplashSeconds);
    }

    public final int getInsertCpmValue() {
        return insertCpmValue;
    }

    public final int getDelayActivateCpm() {
        return delayActivateCpm;
    }

    public final int getLowSplashCpmFilter() {
        return lowSplashCpmFilter;
    }

    public final int getFeedCpmValue() {
        return feedCpmValue;
    }

    public final int getTopAdCount() {
        return topAdCount;
    }

    public final int getSplashCpmValue() {
        return splashCpmValue;
    }

    @Override
    public boolean equals(Object other) {
        // This is the identity shortcut; the instanceof test below also makes a null argument
        // return false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdConfig2)) {
            return false;
        }
        AdConfig2 otherConfig = (AdConfig2) other;
        // Fields are compared in declaration order, and every field that feeds hashCode is checked
        // here, so equal objects always hash alike.
        if (this.cpmComplete != otherConfig.cpmComplete) return false;
        if (this.activatePlan != otherConfig.activatePlan) return false;
        if (this.delayActivateCpm != otherConfig.delayActivateCpm) return false;
        if (this.lowSplashCpmFilter != otherConfig.lowSplashCpmFilter) return false;
        if (this.topAdCount != otherConfig.topAdCount) return false;
        if (this.adValueCount != otherConfig.adValueCount) return false;
        if (this.splashCpmValue != otherConfig.splashCpmValue) return false;
        if (this.videoCpmValue != otherConfig.videoCpmValue) return false;
        if (this.insertCpmValue != otherConfig.insertCpmValue) return false;
        if (this.feedCpmValue != otherConfig.feedCpmValue) return false;
        if (this.isVipMode != otherConfig.isVipMode) return false;
        return this.vipModeHotSplashSeconds == otherConfig.vipModeHotSplashSeconds;
    }

    public final int getAdValueCount() {
        return adValueCount;
    }

    public final int getVideoCpmValue() {
        return videoCpmValue;
    }

    public final long getVipModeHotSplashSeconds() {
        return vipModeHotSplashSeconds;
    }

    @Override
    public int hashCode() {
        // Folds each field in with the multiplier 31 and lets int overflow wrap. For fields 1 and
        // 2 followed by zeros, the result starts at 1, then becomes 31*1+2=33, and so on.
        int result = Integer.hashCode(this.cpmComplete);
        result = 31 * result + Integer.hashCode(this.activatePlan);
        result = 31 * result + Integer.hashCode(this.delayActivateCpm);
        result = 31 * result + Integer.hashCode(this.lowSplashCpmFilter);
        result = 31 * result + Integer.hashCode(this.topAdCount);
        result = 31 * result + Integer.hashCode(this.adValueCount);
        result = 31 * result + Integer.hashCode(this.splashCpmValue);
        result = 31 * result + Integer.hashCode(this.videoCpmValue);
        result = 31 * result + Integer.hashCode(this.insertCpmValue);
        result = 31 * result + Integer.hashCode(this.feedCpmValue);
        result = 31 * result + Integer.hashCode(this.isVipMode);
        // Long.hashCode mixes the upper and lower 32 bits of the seconds value, so values that
        // differ only in their high half still change the hash.
        result = 31 * result + Long.hashCode(this.vipModeHotSplashSeconds);
        return result;
    }

    public final int getIsVipMode() {
        return isVipMode;
    }

    public final int getCpmComplete() {
        return cpmComplete;
    }

    @Override
    public String toString() {
        // Builds the text from decoded label pieces alternating with each field's value in
        // declaration order, closed by a parenthesis.
        return StringDecoder.decode(new byte[0], new byte[0]) + cpmComplete + StringDecoder.decode(new byte[0], new byte[0]) + activatePlan + StringDecoder.decode(new byte[0], new byte[0]) + delayActivateCpm + StringDecoder.decode(new byte[0], new byte[0]) + lowSplashCpmFilter + StringDecoder.decode(new byte[0], new byte[0]) + topAdCount + StringDecoder.decode(new byte[0], new byte[0]) + adValueCount + StringDecoder.decode(new byte[0], new byte[0]) + splashCpmValue + StringDecoder.decode(new byte[0], new byte[0]) + videoCpmValue + StringDecoder.decode(new byte[0], new byte[0]) + insertCpmValue + StringDecoder.decode(new byte[0], new byte[0]) + feedCpmValue + StringDecoder.decode(new byte[0], new byte[0]) + isVipMode + StringDecoder.decode(new byte[0], new byte[0]) + vipModeHotSplashSeconds + ")";
    }

    public final int getActivatePlan() {
        return activatePlan;
    }
}
