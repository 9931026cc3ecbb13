/*
 * Holds eight privacy-related text values that Gson fills from the JSON keys named in
 * @SerializedName. No setter or constructor assigns them, so they come only from deserialization.
 * equals, hashCode and toString all cover the same eight fields. This keeps objects that compare
 * equal also hashing alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyInfo {

    @SerializedName("service")
    private String service;

    @SerializedName("policy")
    private String policy;

    @SerializedName("member")
    private String member;

    @SerializedName("withdraw")
    private String withdraw;

    @SerializedName("disclaimer")
    private String disclaimer;

    /**
     * Takes part in equals, hashCode and toString but has no getter here.
     */
    @SerializedName("permissions")
    private String permissions;


    /**
     * The JSON key differs from the field name, so renaming the field leaves the wire format
     * unchanged.
     */
    @SerializedName("persDataLis")
    private String personalData;

    /**
     * The JSON key keeps its own casing; the field name can change without affecting parsing.
     */
    @SerializedName("sharingSDKList")
    private String sharingSdkList;


    @Override
    public boolean equals(Object o) {

        if (this == o) {

            return true;
        }
        if (!(o instanceof PrivacyPolicyInfo)) {
            return false;
        }
        PrivacyPolicyInfo PrivacyPolicyDetails = (PrivacyPolicyInfo) o;
        // Intrinsics.areEqual handles null, so two null fields compare equal. The comparison order
        // differs from the declaration order, but the set of fields is the same.
        if (!Intrinsics.areEqual(service, PrivacyPolicyDetails.service)) {
            return false;
        }
        if (!Intrinsics.areEqual(policy, PrivacyPolicyDetails.policy)) {
            return false;
        }
        if (!Intrinsics.areEqual(member, PrivacyPolicyDetails.member)) {
            return false;
        }
        if (!Intrinsics.areEqual(withdraw, PrivacyPolicyDetails.withdraw)) {
            return false;
        }

        if (!Intrinsics.areEqual(disclaimer, PrivacyPolicyDetails.disclaimer)) {
            return false;
        }
        if (!Intrinsics.areEqual(personalData, PrivacyPolicyDetails.personalData)) {
            return false;
        }


        if (!Intrinsics.areEqual(sharingSdkList, PrivacyPolicyDetails.sharingSdkList)) {
            return false;
        }
        if (!Intrinsics.areEqual(permissions, PrivacyPolicyDetails.permissions)) {
            return false;
        }
        return true;
    }

    public final String getService() {
        return service;
    }

    public final String getPolicy() {
        return policy;
    }

    public final String getMember() {
        return member;
    }

    public final String getWithdraw() {
        return withdraw;
    }


    public final String getSharingSdkList() {
        return sharingSdkList;
    }


    @Override
    public int hashCode() {
        String str = service;
        int i = 0;
        // Folds each field's hash into a running total multiplied by 31, with null counting as 0.
        // An object whose fields are all null hashes to 0. Reordering the fields changes every
        // hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = policy;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = member;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = withdraw;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = disclaimer;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = personalData;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = sharingSdkList;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = permissions;
        // The last field is added without the extra multiply, closing the fold.
        if (str8 != null) {
            i = str8.hashCode();
        }
        return hashCode7 + i;
    }


    public final String getDisclaimer() {
        return disclaimer;
    }

    public final String getPersonalData() {
        return personalData;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each value is preceded by a separator from StringDecoder, and the text ends with a
        // closing parenthesis.
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(service);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(policy);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(member);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(withdraw);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(disclaimer);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(personalData);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(sharingSdkList);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(permissions);
        sb.append(")");
        return sb.toString();
    }


}
