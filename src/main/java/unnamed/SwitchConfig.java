/*
 * Holds nine string switch settings that Gson fills from the JSON keys named in the SerializedName
 * annotations; the class has no setters, so values arrive through deserialization. equals compares
 * all nine fields with null-aware equality, and hashCode folds the same nine in the same order, so
 * equal objects hash alike. toString joins the fields in that order between decoded separator
 * strings and closes with a parenthesis.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchConfig {
    
    // MARK: - Fields
    @SerializedName("isShowAdGuide")
    private String showAdGuide;
    /**
     * The annotation value, not the field name, selects the JSON key, so a field can be renamed
     * without changing parsing but editing the string changes which key is read.
     */
    @SerializedName("isControlInsertVideo")
    private String controlInsertVideo;
    /**
     * Stored as a String like every field here, so any numeric use requires the caller to parse
     * it.
     */
    @SerializedName("showAdGuideInsertNum")
    private String showAdGuideInsertNum;
    @SerializedName("isOpenPay")
    private String openPay;
    @SerializedName("isShowFastUninstall")
    private String showFastUninstall;
    @SerializedName("isShowShortcut")
    private String showShortcut;
    @SerializedName("isAscribeUser")
    private String ascribeUser;
    @SerializedName("ascribeChannel")
    private String ascribeChannel;
    @SerializedName("isBlack")
    private String black;

    // MARK: - Getter
    public final String getShowAdGuide() {
        return this.showAdGuide;
    }

    public final String getBlack() {
        return this.black;
    }

    public final String getShowFastUninstall() {
        return this.showFastUninstall;
    }

    public final String getOpenPay() {
        return this.openPay;
    }

    public final String getShowShortcut() {
        return this.showShortcut;
    }

    @Override
    public boolean equals(Object other) {
        // After the identity check, instanceof also rejects null, since it is false for a null
        // reference.
        if (this == other) {
            return true;
        } else if (!(other instanceof SwitchConfig)) {
            return false;
        } else {
            SwitchConfig config = (SwitchConfig)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so an unset
            // field matches only another unset field.
            if (!Intrinsics.areEqual(this.black, config.black)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ascribeUser, config.ascribeUser)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ascribeChannel, config.ascribeChannel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.controlInsertVideo, config.controlInsertVideo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.openPay, config.openPay)) {
                return false;
            } else if (!Intrinsics.areEqual(this.showAdGuide, config.showAdGuide)) {
                return false;
            } else if (!Intrinsics.areEqual(this.showAdGuideInsertNum, config.showAdGuideInsertNum)) {
                return false;
            } else if (!Intrinsics.areEqual(this.showShortcut, config.showShortcut)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.showFastUninstall, config.showFastUninstall);
            }
        }
    }

    public final String getShowAdGuideInsertNum() {
        return this.showAdGuideInsertNum;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in equals' order with null counting as 0; for
        // example black "a" (hash 97) gives 97 * 31 = 3007, and a null ascribeUser then gives (0 +
        // 3007) * 31 = 93217. Overflow wraps as ordinary int arithmetic.
        String value = this.black;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.ascribeUser;
        int next = ((value != null ? value.hashCode() : 0) + hash) * 31;
        value = this.ascribeChannel;
        hash = ((value != null ? value.hashCode() : 0) + next) * 31;
        value = this.controlInsertVideo;
        next = ((value != null ? value.hashCode() : 0) + hash) * 31;
        value = this.openPay;
        hash = ((value != null ? value.hashCode() : 0) + next) * 31;
        value = this.showAdGuide;
        next = ((value != null ? value.hashCode() : 0) + hash) * 31;
        value = this.showAdGuideInsertNum;
        hash = ((value != null ? value.hashCode() : 0) + next) * 31;
        value = this.showShortcut;
        next = ((value != null ? value.hashCode() : 0) + hash) * 31;
        value = this.showFastUninstall;
        // The last field is added without a further multiply, which ends the fold.
        return next + (value != null ? value.hashCode() : 0);
    }

    public final String getAscribeUser() {
        return this.ascribeUser;
    }

    @Override
    public String toString() {
        // Each label comes from StringDecoder.decode, and the fields follow the same order used by
        // equals and hashCode.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.black +
                 StringDecoder.decode(new byte[]{}, new byte[]{}) + this.ascribeUser +
                 StringDecoder.decode(new byte[]{}, new byte[]{}) + this.ascribeChannel +
                 StringDecoder.decode(new byte[]{}, new byte[]{}) + this.controlInsertVideo +
                 StringDecoder.decode(new byte[]{}, new byte[]{}) + this.openPay +
                 StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showAdGuide +
                 StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showAdGuideInsertNum +
                 StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showShortcut +
                 StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showFastUninstall +
                 ")";
    }

    public final String getAscribeChannel() {
        return this.ascribeChannel;
    }
    
}
