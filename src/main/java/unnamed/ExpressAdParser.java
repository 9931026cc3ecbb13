/*
 * ExpressAdParser turns an ad response object, held as this node's value, into an AdInfo2 record.
 * Each of the four conversion methods first reads the bid amount and note from getType(). It then
 * asks DEFAULT_RESOLVER for a JSONObject inside the value, picks text fields, image, video and web
 * URLs and a host from it, and adds further URLs looked up directly on the value. It finishes by
 * building an AdInfo2 tagged with getPath(). The three list-based methods read only the first
 * element of a JSON array, while the set-based method reads the looked-up object itself and drops
 * duplicate URLs while keeping insertion order. A null value always yields null.
 */
package unnamed;

import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * getValue, getType, getPath and DEFAULT_RESOLVER are not declared in this class, so they come
 * from JsonValueNode or its supertypes; every method here depends on them.
 */
public final class ExpressAdParser extends JsonValueNode {
    /**
     * Computed once, when the class is initialised.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Single shared instance of the empty Companion, created through the marker constructor with a
     * null marker.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * All three arguments reach the superclass before any check runs, because Java requires the
     * super call to come first. Only value and reading are null-checked; type is not checked here,
     * yet every conversion method calls getType() without a null test, so callers must supply it.
     */
    public ExpressAdParser(String value, Reading reading, Object type) {
        super(value, reading, type);
        // Intrinsics.checkNotNullParameter fails immediately on null, so a constructed parser
        // always has a non-null value and reading as passed in.
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(reading, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds native ad info from the first element of a JSON array plus one image looked up on the
     * raw value. A missing object or empty array still produces an AdInfo2, with empty texts and
     * host; only a null value returns null.
     */
    @Override
    public AdInfo2 toNativeAdInfo() throws JSONException {
        List imgUrls = new ArrayList();
        List videoUrls = new ArrayList();
        List webUrls = new ArrayList();
        // String.valueOf of whatever getAmount returns, so an amount of 120 becomes "120".
        String bidFloor = String.valueOf(getType().getAmount());
        String note = getType().getNote();
        // A null note becomes "", so AdInfo2 never receives null for this field.
        String bidLevel = note == null ? "" : note;
        // The decoded string is discarded; the method simply returns null when there is no value.
        if (getValue() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        Resolver resolver = DEFAULT_RESOLVER;
        // May return null, which the condition below treats the same as an empty array.
        JSONObject jsonLookup = resolver.lookupObject(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONArray optJSONArray;
        Object obj;
        String host;
        String extraDetail;
        String primaryText;
        String extraText;

        // Only the first entry of the array is read
        if (jsonLookup != null
                && (optJSONArray = jsonLookup.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null
                && optJSONArray.length() > 0
                && (obj = optJSONArray.get(0)) != null) {
            // The length check keeps get(0) in range. The cast throws ClassCastException if the
            // first element is not an object.
            Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject jsonObject = (JSONObject) obj;
            // optString returns "" for a missing key rather than null, so these not-null checks
            // pass and absent fields end up as empty text.
            extraText = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(extraText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            extraDetail = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(extraDetail, StringDecoder.decode(new byte[]{}, new byte[]{}));
            primaryText = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(primaryText, StringDecoder.decode(new byte[]{}, new byte[]{}));

            String imgUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(imgUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Empty strings are skipped, so the URL lists only ever hold non-empty entries.
            if (imgUrl.length() > 0) {
                imgUrls.add(imgUrl);
            }

            String videoUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(videoUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (videoUrl.length() > 0) {
                videoUrls.add(videoUrl);
            }

            // The host comes from the outer looked-up object, not from the array element.
            host = resolver.extractHost(jsonLookup.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            // This fallback still leads to a full AdInfo2, with only the looked-up image possibly
            // set.
            host = "";
            primaryText = "";
            extraText = "";
            extraDetail = "";
        }

        // Added after any array image, so for array image "a" and lookup "b" the list is [a, b]. A
        // null or empty lookup adds nothing.
        String value = resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (value != null && value.length() > 0) {
            imgUrls.add(value);
        }

        // Secondary text is "" in this variant and webUrls is always empty here. The constant
        // flags and 24576 are passed unchanged, as in the other builders.
        return new AdInfo2(
                getPath(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "",
                host,
                bidFloor,
                bidLevel,
                primaryText,
                "",
                imgUrls,
                webUrls,
                videoUrls,
                extraText,
                extraDetail,
                false,
                null,
                24576,
                null
        );
    }

    /**
     * Returns null both for a null value and when lookupObject finds nothing; otherwise it reads
     * every field straight from the looked-up object. LinkedHashSet keeps first-seen order and
     * drops repeats: if the object's image and a later lookup give the same URL, the list holds it
     * once.
     */
    @Override
    public AdInfo2 toNativeAdInfoWithSets() {
        Set imgUrls = new LinkedHashSet();
        Set videoUrls = new LinkedHashSet();
        Set webUrls = new LinkedHashSet();
        String bidFloor = String.valueOf(getType().getAmount());
        String note = getType().getNote();
        String bidLevel = note == null ? "" : note;
        StringBuilder builder;
        String suffix;
        // No lookup is attempted; control goes straight to the message assembly below and then
        // returns null.
        if (getValue() == null) {
            builder = new StringBuilder();
            suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            Resolver resolver;
            Object source;
            String key;
            // Only the key passed to lookupObject depends on whether the value is an
            // ExpressResponse; the resolver and the source are the same in both branches.
            if (getValue() instanceof ExpressResponse) {
                resolver = DEFAULT_RESOLVER;
                source = getValue();
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                resolver = DEFAULT_RESOLVER;
                source = getValue();
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            JSONObject jsonLookup = resolver.lookupObject(source, key);
            // Unlike the list-based methods, there is no array step here: texts, URLs and host all
            // come from this one object.
            if (jsonLookup != null) {
                String imgUrl = jsonLookup.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(imgUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (imgUrl.length() > 0) {
                    imgUrls.add(imgUrl);
                }

                String webUrl = jsonLookup.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(webUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (webUrl.length() > 0) {
                    webUrls.add(webUrl);
                }

                String secondaryText = jsonLookup.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(secondaryText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String primaryText = jsonLookup.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(primaryText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Resolver defaultResolver = DEFAULT_RESOLVER;
                // Empty when the looked-up object has no host field, depending on what extractHost
                // does with "".
                String host = defaultResolver.extractHost(jsonLookup.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

                String videoUrl = jsonLookup.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(videoUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (videoUrl.length() > 0) {
                    videoUrls.add(videoUrl);
                }

                String extraText = jsonLookup.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(extraText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String extraDetail = jsonLookup.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(extraDetail, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Both raw-value lookups are appended after the object's image, in this order, and
                // an entry already present is not added again.
                String lookup = defaultResolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
                if (lookup != null && lookup.length() > 0) {
                    imgUrls.add(lookup);
                }

                String iconUrl = defaultResolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
                if (iconUrl != null && iconUrl.length() > 0) {
                    imgUrls.add(iconUrl);
                }

                // CollectionsKt.toList turns each set into a list in insertion order, so the
                // builder receives lists as in the other variants.
                return new AdInfo2(
                        getPath(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "",
                        host,
                        bidFloor,
                        bidLevel,
                        primaryText,
                        secondaryText,
                        CollectionsKt.toList(imgUrls),
                        CollectionsKt.toList(webUrls),
                        CollectionsKt.toList(videoUrls),
                        extraText,
                        extraDetail,
                        false,
                        null,
                        24576,
                        null
                );
            }
            // Reached when the value is present but lookupObject returned null; the message
            // records the value's runtime class and the path.
            builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(getValue().getClass());
            suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Message describing the value that could not be read; it is built but not used
        builder.append(suffix).append(getPath());
        return null;
    }

    /**
     * Feed variant. It reads the same array element as toNativeAdInfo but also takes secondary
     * text from it. It then appends three image lookups and one video lookup on the raw value.
     * Lists keep duplicates here.
     */
    @Override
    public AdInfo2 toFeedAdInfo() throws JSONException {
        List imgUrls = new ArrayList();
        List videoUrls = new ArrayList();
        List webUrls = new ArrayList();
        String bidFloor = String.valueOf(getType().getAmount());
        String note = getType().getNote();
        String bidLevel = note == null ? "" : note;
        if (getValue() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        Resolver resolver = DEFAULT_RESOLVER;
        JSONObject jsonLookup = resolver.lookupObject(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONArray optJSONArray;
        Object obj;
        String secondaryText;
        String host;
        String extraDetail;
        String primaryText;
        String extraText;

        // As in toNativeAdInfo, only the first array element counts; any others are ignored.
        if (jsonLookup != null
                && (optJSONArray = jsonLookup.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null
                && optJSONArray.length() > 0
                && (obj = optJSONArray.get(0)) != null) {
            Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject it = (JSONObject) obj;

            extraText = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(extraText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            extraDetail = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(extraDetail, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Secondary text is taken from the element in this variant; toNativeAdInfo leaves it
            // empty.
            secondaryText = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(secondaryText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            primaryText = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(primaryText, StringDecoder.decode(new byte[]{}, new byte[]{}));

            String videoUrl = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(videoUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (videoUrl.length() > 0) {
                videoUrls.add(videoUrl);
            }

            String imgUrl = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(imgUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (imgUrl.length() > 0) {
                imgUrls.add(imgUrl);
            }

            // The host again comes from the outer object, not from the element.
            host = resolver.extractHost(jsonLookup.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            // Texts and host fall back to "", but the raw-value lookups below still run and may
            // fill the image and video lists.
            host = "";
            primaryText = "";
            secondaryText = "";
            extraText = "";
            extraDetail = "";
        }

        // The three image lookups append in order. With array image "a" and lookups returning "b",
        // "" and null, imgUrls ends as [a, b].
        String firstImg = resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (firstImg != null && firstImg.length() > 0) {
            imgUrls.add(firstImg);
        }

        String secondImg = resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (secondImg != null && secondImg.length() > 0) {
            imgUrls.add(secondImg);
        }

        String thirdImg = resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (thirdImg != null && thirdImg.length() > 0) {
            imgUrls.add(thirdImg);
        }

        // Appended after any array video, so videoUrls can hold up to two entries.
        String lookedUpVideo = resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (lookedUpVideo != null && lookedUpVideo.length() > 0) {
            videoUrls.add(lookedUpVideo);
        }

        // webUrls is never filled in this variant and stays empty.
        return new AdInfo2(
                getPath(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "",
                host,
                bidFloor,
                bidLevel,
                primaryText,
                secondaryText,
                imgUrls,
                webUrls,
                videoUrls,
                extraText,
                extraDetail,
                false,
                null,
                24576,
                null
        );
    }

    /**
     * List variant that also fills webUrls from the first array element, the only list-based
     * method to do so. It adds one image lookup and one video lookup on the raw value.
     */
    @Override
    public AdInfo2 toAdInfoWithLists() throws JSONException {
        List imgUrls = new ArrayList();
        List videoUrls = new ArrayList();
        List webUrls = new ArrayList();
        String bidFloor = String.valueOf(getType().getAmount());
        String note = getType().getNote();
        String bidLevel = note == null ? "" : note;
        if (getValue() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        Resolver resolver = DEFAULT_RESOLVER;
        JSONObject jsonLookup = resolver.lookupObject(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONArray optJSONArray;
        Object obj;
        String host;
        String extraDetail;
        String extraText;
        String secondaryText;
        String primaryText;

        if (jsonLookup != null
                && (optJSONArray = jsonLookup.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null
                && optJSONArray.length() > 0
                && (obj = optJSONArray.get(0)) != null) {
            Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject it = (JSONObject) obj;

            extraText = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(extraText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            extraDetail = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(extraDetail, StringDecoder.decode(new byte[]{}, new byte[]{}));
            secondaryText = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(secondaryText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            primaryText = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(primaryText, StringDecoder.decode(new byte[]{}, new byte[]{}));

            String imgUrl = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(imgUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (imgUrl.length() > 0) {
                imgUrls.add(imgUrl);
            }

            // The value read here is not used
            it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            String videoUrl = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(videoUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (videoUrl.length() > 0) {
                videoUrls.add(videoUrl);
            }

            // An empty string leaves webUrls empty, as with the other URL fields.
            String webUrl = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(webUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (webUrl.length() > 0) {
                webUrls.add(webUrl);
            }

            // The host comes from the outer looked-up object.
            host = resolver.extractHost(jsonLookup.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            host = "";
            primaryText = "";
            secondaryText = "";
            extraText = "";
            extraDetail = "";
        }

        // With array image "a" and this lookup "a", the list holds [a, a], because lists do not
        // drop repeats.
        String lookedUpImg = resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (lookedUpImg != null && lookedUpImg.length() > 0) {
            imgUrls.add(lookedUpImg);
        }

        String lookedUpVideo = resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (lookedUpVideo != null && lookedUpVideo.length() > 0) {
            videoUrls.add(lookedUpVideo);
        }

        // The field order matches the other builders, so the variants differ only in which texts
        // and URLs they fill.
        return new AdInfo2(
                getPath(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "",
                host,
                bidFloor,
                bidLevel,
                primaryText,
                secondaryText,
                imgUrls,
                webUrls,
                videoUrls,
                extraText,
                extraDetail,
                false,
                null,
                24576,
                null
        );
    }

    /**
     * Has no members of its own; it exists only as the holder behind COMPANION.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
