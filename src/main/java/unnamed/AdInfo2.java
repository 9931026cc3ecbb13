/*
 * Holds fifteen values that Gson reads and writes as JSON through field annotations: ten strings,
 * three string lists, a mutable boolean and a map. The full constructor rejects any null reference
 * argument. The mask constructor substitutes defaults for chosen arguments and then delegates to
 * it, and the no-argument constructor takes the mask path with every default. Equality, hashing
 * and the text form all walk the fields in declaration order, so a field added here must be added
 * to all three.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdInfo2 {
	@Expose
	@SerializedName("adType")
	private final String adType;
	@Expose
	@SerializedName("adnType")
	private final String adnType;
	@Expose
	@SerializedName("icpNo")
	private final String icpNo;
	@Expose
	@SerializedName("domain")
	private final String domain;
	@Expose
	@SerializedName("ecpm")
	private final String ecpm;
	@Expose
	@SerializedName("adSlot")
	private final String adSlot;
	@Expose
	@SerializedName("adverstiserName")
	private final String adverstiserName;
	@Expose
	@SerializedName("appName")
	private final String appName;
	@Expose
	@SerializedName("imgUrls")
	private final List<String> imgUrls;
	/**
	 * Serialized under the key "videoUrl", not the field's own name, so JSON must use that
	 * singular key.
	 */
	@Expose
	@SerializedName("videoUrl")
	private final List<String> videoUrls;
	@Expose
	@SerializedName("webUrls")
	private final List<String> webUrls;
	@Expose
	@SerializedName("title")
	private final String title;
	@Expose
	@SerializedName("desc")
	private final String desc;
	/**
	 * The one non-final field; setWin can change it after construction, and it defaults to false.
	 */
	@Expose
	@SerializedName("isWin")
	private boolean isWin;
	@SerializedName("extra")
	private final Map<String, Object> extra;

	public AdInfo2() {
		// Mask 32767 is binary 111111111111111, with bits 0 to 14 set, so every one of the fifteen
		// arguments takes its default and the nulls passed here are never used.
		this(null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 32767, null);
	}

	public AdInfo2(String adType, String adnType, String icpNo, String domain, String ecpm, String adSlot, String adverstiserName, String appName, List<String> imgUrls, List<String> videoUrls, List<String> webUrls, String title, String desc, boolean isWin, Map<String, ?> extra) {
		// Each reference argument must be non-null, because Intrinsics.checkNotNull throws a
		// NullPointerException otherwise; isWin is primitive and needs no check. hashCode relies
		// on these checks when it calls hashCode on every field directly.
		Intrinsics.checkNotNull(adType, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(adnType, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(icpNo, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(domain, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(ecpm, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(adSlot, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(adverstiserName, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(appName, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(imgUrls, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(videoUrls, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(webUrls, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(title, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(desc, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNull(extra, DUSiG.ycJ(new byte[]{}, new byte[]{}));
		this.adType = adType;
		this.adnType = adnType;
		this.icpNo = icpNo;
		this.domain = domain;
		this.ecpm = ecpm;
		this.adSlot = adSlot;
		this.adverstiserName = adverstiserName;
		this.appName = appName;
		this.imgUrls = imgUrls;
		this.videoUrls = videoUrls;
		this.webUrls = webUrls;
		this.title = title;
		this.desc = desc;
		this.isWin = isWin;
		// The cast only changes the static type, and the caller's map object itself is stored, as
		// are the three lists above, so changes the caller later makes to them show through this
		// instance.
		this.extra = (Map<String, Object>) extra;
	}

	// Each set bit of mask replaces the matching argument with its default value.
	public AdInfo2(String adType, String adnType, String icpNo, String domain, String ecpm, String adSlot, String adverstiserName, String appName, List imgUrls, List videoUrls, List webUrls, String title, String desc, boolean isWin, Map extra, int mask, DefaultConstructorMarker marker) {
		// Bit n selects the nth parameter. Bits 0 and 1 take values from DUSiG.ycJ, the other
		// strings get "", the lists get emptyList, isWin gets false and extra gets emptyMap. For
		// example, mask 6 (bits 1 and 2) replaces adnType and icpNo and keeps the rest.
		this((mask & 1) != 0 ? DUSiG.ycJ(new byte[]{}, new byte[]{}) : adType, (mask & 2) != 0 ? DUSiG.ycJ(new byte[]{}, new byte[]{}) : adnType, (mask & 4) != 0 ? "" : icpNo, (mask & 8) != 0 ? "" : domain, (mask & 16) != 0 ? "" : ecpm, (mask & 32) != 0 ? "" : adSlot, (mask & 64) != 0 ? "" : adverstiserName, (mask & 128) != 0 ? "" : appName, (mask & 256) != 0 ? CollectionsKt.emptyList() : imgUrls, (mask & 512) != 0 ? CollectionsKt.emptyList() : videoUrls, (mask & 1024) != 0 ? CollectionsKt.emptyList() : webUrls, (mask & 2048) != 0 ? "" : title, (mask & 4096) != 0 ? "" : desc, (mask & 8192) != 0 ? false : isWin, (mask & 16384) != 0 ? MapsKt.emptyMap() : extra);
	}

	/**
	 * The getters return the stored lists and strings themselves, not copies, so callers share
	 * them with this instance.
	 */
	public final List<String> getVideoUrls() {
		return this.videoUrls;
	}

	public final List<String> getImgUrls() {
		return this.imgUrls;
	}

	public final List<String> getWebUrls() {
		return this.webUrls;
	}

	public final String getTitle() {
		return this.title;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AdInfo2)) {
			return false;
		}
		AdInfo2 adInfo2 = (AdInfo2) obj;
		// Fields are compared in declaration order with Intrinsics.areEqual, which tolerates null,
		// and the first difference returns false; the lists and the map compare by contents
		// through their own equals.
		if (!Intrinsics.areEqual(this.adType, adInfo2.adType)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.adnType, adInfo2.adnType)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.icpNo, adInfo2.icpNo)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.domain, adInfo2.domain)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.ecpm, adInfo2.ecpm)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.adSlot, adInfo2.adSlot)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.adverstiserName, adInfo2.adverstiserName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.appName, adInfo2.appName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.imgUrls, adInfo2.imgUrls)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.videoUrls, adInfo2.videoUrls)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.webUrls, adInfo2.webUrls)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.title, adInfo2.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.desc, adInfo2.desc)) {
			return false;
		}
		if (this.isWin != adInfo2.isWin) {
			return false;
		}
		return Intrinsics.areEqual(this.extra, adInfo2.extra);
	}

	/**
	 * Because isWin takes part in equals and hashCode, calling this changes both results for the
	 * instance.
	 */
	public final void setWin(boolean isWin) {
		this.isWin = isWin;
	}

	@Override
	public int hashCode() {
		// Folds the field hashes in declaration order as h = h * 31 + next, starting from adType's
		// hash; for example, two fields with hashes 1 and 2 would give 1 * 31 + 2 = 33. Overflow
		// wraps in int arithmetic.
		int hashCode = ((((((((((((((((((((((((this.adType.hashCode() * 31) + this.adnType.hashCode()) * 31) + this.icpNo.hashCode()) * 31) + this.domain.hashCode()) * 31) + this.ecpm.hashCode()) * 31) + this.adSlot.hashCode()) * 31) + this.adverstiserName.hashCode()) * 31) + this.appName.hashCode()) * 31) + this.imgUrls.hashCode()) * 31) + this.videoUrls.hashCode()) * 31) + this.webUrls.hashCode()) * 31) + this.title.hashCode()) * 31) + this.desc.hashCode()) * 31;
		boolean win = this.isWin;
		if (win) {
			win = true;
		}
		// isWin adds 1 when true and 0 when false before the last multiply by 31 and the addition
		// of extra's hash, following the same field order that equals uses.
		return ((hashCode + (win ? 1 : 0)) * 31) + this.extra.hashCode();
	}

	public final String getEcpm() {
		return this.ecpm;
	}

	@Override
	public String toString() {
		// Emits every field in declaration order, each preceded by a label string from DUSiG.ycJ,
		// and ends with ')'; the lists and the map appear in their own toString form.
		return DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.adType + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.adnType + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.icpNo + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.domain + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.ecpm + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.adSlot + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.adverstiserName + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.appName + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.imgUrls + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.videoUrls + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.webUrls + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.title + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.desc + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.isWin + DUSiG.ycJ(new byte[]{}, new byte[]{}) + this.extra + ')';
	}

	public final String getDesc() {
		return this.desc;
	}
}
