/*
 * Turns the JSON value held by this node into an AdInfo2 record, through four builder variants.
 * The variants differ in where the entrance id comes from, which lookups run, and which list each
 * result feeds. Each builder returns null when the node's value is absent or when no root object
 * is found through DEFAULT_RESOLVER. Otherwise it reads ids, links and logo data from that root
 * with org.json's opt methods, then gathers titles, URLs and descriptions from resolver lookups
 * into insertion-ordered sets. Whether BuildInfo.flags equals FEATURE_FLAG_KEY controls a fallback
 * root lookup and a group of extra fields, so the same input can give different results under each
 * flag setting.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A JsonValueNode whose four builder overrides share one pattern: guard against a null value,
 * resolve a root object, copy its fields, then collect deduplicated strings. Each call creates its
 * own sets and locals, so repeated calls on the same node do not see each other's results.
 */
public final class ResultSourceProvider extends JsonValueNode {

    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Each builder compares this decoded value with BuildInfo.flags.getFlags() through
     * Intrinsics.areEqual. A match turns on the second root lookup and the extra title, URL and
     * description fields; any other value, including null, leaves them off.
     */
    public static final String FEATURE_FLAG_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Single holder instance of the nested Companion, created when the class is initialized; the
     * shown code keeps no state in it.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * The value may be null and is not checked here; the builders handle that case by returning
     * null. The path and the type are required.
     */
    public ResultSourceProvider(String valuePath, Reading type, Object value) {
        super(valuePath, type, value);
        // These checks run after super(...) because Java requires the super call first, so the
        // superclass receives the arguments before a null path or type fails with an exception.
        Intrinsics.checkNotNull(valuePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the record with the entrance id taken from the resolved root object. Titles start
     * with the root's first link-like field, and primaryTitle comes from the resolver. When the
     * root is missing, it dumps the type's value before returning null.
     */
    @Override
    public AdInfo2 buildPrimaryResult() {
        // LinkedHashSet keeps first-seen order and drops repeats. If the root field and
        // primaryTitle are both "Sale", titles ends up as ["Sale"] rather than two entries.
        Set titles = new LinkedHashSet();
        Set descs = new LinkedHashSet();
        Set urls = new LinkedHashSet();
        // The type's note goes into the record as ua; a null note becomes "" so the record never
        // carries null there.
        String ua = getType().getNote();
        // Starts empty because only the logo branch below assigns it; the else branch sets only
        // brandName and icp.
        String brandUrl = "";
        if (ua == null) {
            ua = "";
        }
        // Without a value there is nothing to resolve, so the builder stops with null before
        // touching the resolver.
        if (getValue() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        JsonValueNode.Reference resolver = JsonValueNode.DEFAULT_RESOLVER;
        // The first lookup always runs. The second key is tried only when the first one missed and
        // the feature flag matches, so with the flag off a miss on the first key is final.
        JSONObject rmd = resolver.lookupObject(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rmd == null && Intrinsics.areEqual(BuildInfo.flags.getFlags(), FEATURE_FLAG_KEY)) {
            rmd = resolver.lookupObject(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Both lookups failed. The type's value is passed to dumpTree before returning null, while
        // the sibling builders that skip this call return null silently.
        if (rmd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            resolver.dumpTree(getType().getValue());
            return null;
        }
        // optString yields "" for an absent key, so the not-null check that follows does not trip
        // on missing data; entranceId may simply be "".
        String entranceId = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(entranceId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CharSequence purl = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(purl, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty string becomes null so that only non-empty values reach the set. For example,
        // "" is skipped, while "x" is added as the first title.
        if (purl.length() <= 0) {
            purl = null;
        }
        if (purl != null) {
            titles.add(purl);
        }
        CharSequence url = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (url.length() <= 0) {
            url = null;
        }
        if (url != null) {
            urls.add(url);
        }
        // Logo data needs both the theme object and the nested object inside it; if either is
        // missing or is not a JSON object, brandName and icp fall back to "" and brandUrl keeps
        // its initial "".
        JSONObject theme = rmd.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject fitLogo;
        String brandName;
        String icp;
        if (theme != null && (fitLogo = theme.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null) {
            brandUrl = fitLogo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(brandUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            brandName = fitLogo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(brandName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            icp = fitLogo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(icp, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            brandName = "";
            icp = "";
        }
        // Both match fields come straight from the root object with optString, so each is "" when
        // its key is absent, never null.
        String matchTitle = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(matchTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String matchName = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(matchName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // resolver.lookup searches the whole value for a String, not only the root object found
        // above, and may return null. Null and "" are both skipped.
        CharSequence primaryTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (primaryTitle != null) {
            if (primaryTitle.length() <= 0) {
                primaryTitle = null;
            }
            if (primaryTitle != null) {
                titles.add(primaryTitle);
            }
        }
        CharSequence primaryDesc = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (primaryDesc != null) {
            if (primaryDesc.length() <= 0) {
                primaryDesc = null;
            }
            if (primaryDesc != null) {
                descs.add(primaryDesc);
            }
        }
        // The flag is read again here rather than reused from the earlier check, so it decides the
        // extras even when the first root lookup succeeded.
        if (Intrinsics.areEqual(BuildInfo.flags.getFlags(), FEATURE_FLAG_KEY)) {
            CharSequence extraTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraTitle != null) {
                if (extraTitle.length() <= 0) {
                    extraTitle = null;
                }
                if (extraTitle != null) {
                    titles.add(extraTitle);
                }
            }
            CharSequence additionalTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (additionalTitle != null) {
                if (additionalTitle.length() <= 0) {
                    additionalTitle = null;
                }
                if (additionalTitle != null) {
                    titles.add(additionalTitle);
                }
            }
            CharSequence supplementaryTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (supplementaryTitle != null) {
                if (supplementaryTitle.length() <= 0) {
                    supplementaryTitle = null;
                }
                if (supplementaryTitle != null) {
                    titles.add(supplementaryTitle);
                }
            }
            // Descriptions keep lookup order, so primaryDesc comes before extraDesc, and an equal
            // extraDesc is dropped as a duplicate.
            String extraDesc = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraDesc != null) {
                if (extraDesc.length() <= 0) {
                    extraDesc = null;
                }
                if (extraDesc != null) {
                    descs.add(extraDesc);
                }
            }
        }
        // Each set becomes a list in insertion order. With root title "A", primaryTitle "B" and
        // extraTitle "A", titles becomes ["A", "B"]. The fourth argument is always "", and
        // matchName precedes matchTitle.
        return new AdInfo2(getPath(), StringDecoder.decode(new byte[]{}, new byte[]{}), brandName, "", entranceId, ua, icp, brandUrl, CollectionsKt.toList(titles), CollectionsKt.toList(urls), CollectionsKt.toList(descs), matchName, matchTitle, false, null, 24576, null);
    }

    /**
     * Differs from the primary builder in three ways: the entrance id comes first from the type's
     * amount, it adds two more resolver titles unconditionally, and its flag-gated extras are a
     * URL and a description. A missing root returns null without calling dumpTree.
     */
    @Override
    public AdInfo2 buildSecondaryResult() {
        Set titles = new LinkedHashSet();
        Set descs = new LinkedHashSet();
        Set urls = new LinkedHashSet();
        // String.valueOf turns the amount into its text form. The root's id field is used only
        // when that text is empty, so a non-empty amount always wins over the JSON.
        String entranceId = String.valueOf(getType().getAmount());
        String ua = getType().getNote();
        if (ua == null) {
            ua = "";
        }
        if (getValue() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        JsonValueNode.Reference resolver = JsonValueNode.DEFAULT_RESOLVER;
        // Same two-step root lookup as the other builders: the fallback key is consulted only
        // after a miss and only under the flag.
        JSONObject rmd = resolver.lookupObject(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rmd == null && Intrinsics.areEqual(BuildInfo.flags.getFlags(), FEATURE_FLAG_KEY)) {
            rmd = resolver.lookupObject(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (rmd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        // Runs after the root is known to exist, because the fallback id must be read from it.
        if (entranceId.length() == 0) {
            entranceId = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(entranceId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        CharSequence purl = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(purl, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (purl.length() <= 0) {
            purl = null;
        }
        if (purl != null) {
            titles.add(purl);
        }
        CharSequence url = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (url.length() <= 0) {
            url = null;
        }
        if (url != null) {
            urls.add(url);
        }
        // All three logo fields are assigned in both branches here, so brandUrl needs no initial
        // value above.
        JSONObject theme = rmd.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject fitLogo;
        String brandUrl;
        String brandName;
        String icp;
        if (theme != null && (fitLogo = theme.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null) {
            brandUrl = fitLogo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(brandUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            brandName = fitLogo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(brandName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            icp = fitLogo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(icp, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            brandName = "";
            icp = "";
            brandUrl = "";
        }
        // Three title lookups run in order, primary, secondary and additional, all after the
        // root's link field. The order of the titles list follows this sequence minus empties and
        // repeats.
        CharSequence primaryTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (primaryTitle != null) {
            if (primaryTitle.length() <= 0) {
                primaryTitle = null;
            }
            if (primaryTitle != null) {
                titles.add(primaryTitle);
            }
        }
        CharSequence secondaryTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (secondaryTitle != null) {
            if (secondaryTitle.length() <= 0) {
                secondaryTitle = null;
            }
            if (secondaryTitle != null) {
                titles.add(secondaryTitle);
            }
        }
        CharSequence additionalTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (additionalTitle != null) {
            if (additionalTitle.length() <= 0) {
                additionalTitle = null;
            }
            if (additionalTitle != null) {
                titles.add(additionalTitle);
            }
        }
        CharSequence primaryDesc = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (primaryDesc != null) {
            if (primaryDesc.length() <= 0) {
                primaryDesc = null;
            }
            if (primaryDesc != null) {
                descs.add(primaryDesc);
            }
        }
        // The extra URL joins urls after the root's link value. If both are equal, urls holds one
        // entry.
        if (Intrinsics.areEqual(BuildInfo.flags.getFlags(), FEATURE_FLAG_KEY)) {
            CharSequence extraUrl = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraUrl != null) {
                if (extraUrl.length() <= 0) {
                    extraUrl = null;
                }
                if (extraUrl != null) {
                    urls.add(extraUrl);
                }
            }
            String extraDesc = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraDesc != null) {
                if (extraDesc.length() <= 0) {
                    extraDesc = null;
                }
                if (extraDesc != null) {
                    descs.add(extraDesc);
                }
            }
        }
        // Match fields are read only after all lookups; they depend only on the root object, so
        // moving these reads does not change the result.
        String matchTitle = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(matchTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String matchName = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(matchName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same argument layout as the primary builder. Here entranceId may hold the amount text
        // instead of a JSON field.
        return new AdInfo2(getPath(), StringDecoder.decode(new byte[]{}, new byte[]{}), brandName, "", entranceId, ua, icp, brandUrl, CollectionsKt.toList(titles), CollectionsKt.toList(urls), CollectionsKt.toList(descs), matchName, matchTitle, false, null, 24576, null);
    }

    /**
     * Mirrors the primary builder, including the dumpTree call when no root is found. Two resolver
     * titles are added unconditionally, and two more titles plus one description are added under
     * the flag.
     */
    @Override
    public AdInfo2 buildTertiaryResult() {
        Set titles = new LinkedHashSet();
        Set descs = new LinkedHashSet();
        Set urls = new LinkedHashSet();
        String ua = getType().getNote();
        String brandUrl = "";
        if (ua == null) {
            ua = "";
        }
        if (getValue() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        JsonValueNode.Reference resolver = JsonValueNode.DEFAULT_RESOLVER;
        // Its root object is named entrance. Later field reads, such as optString and
        // optJSONObject, all go against this object.
        JSONObject entrance = resolver.lookupObject(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (entrance == null && Intrinsics.areEqual(BuildInfo.flags.getFlags(), FEATURE_FLAG_KEY)) {
            entrance = resolver.lookupObject(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Like the primary builder, it records the type's value through dumpTree before giving up
        // with null.
        if (entrance == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            resolver.dumpTree(getType().getValue());
            return null;
        }
        // The id comes from the entrance object only. There is no amount fallback as in the
        // secondary builder.
        String entranceId = entrance.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(entranceId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CharSequence purl = entrance.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(purl, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (purl.length() <= 0) {
            purl = null;
        }
        if (purl != null) {
            titles.add(purl);
        }
        CharSequence url = entrance.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (url.length() <= 0) {
            url = null;
        }
        if (url != null) {
            urls.add(url);
        }
        // When the logo object is missing, brandUrl stays at its initial "", and brandName and icp
        // are set to "".
        JSONObject theme = entrance.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject logo;
        String brandName;
        String icp;
        if (theme != null && (logo = theme.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null) {
            brandUrl = logo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(brandUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            brandName = logo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(brandName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            icp = logo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(icp, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            brandName = "";
            icp = "";
        }
        // This value fills the position the other builders use for matchTitle; it is not added to
        // the titles set.
        String title = entrance.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String matchName = entrance.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(matchName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Titles are gathered in this order: root link, primaryTitle, secondaryTitle, then the
        // flag-gated titles. Duplicates keep their first position.
        CharSequence primaryTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (primaryTitle != null) {
            if (primaryTitle.length() <= 0) {
                primaryTitle = null;
            }
            if (primaryTitle != null) {
                titles.add(primaryTitle);
            }
        }
        CharSequence secondaryTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (secondaryTitle != null) {
            if (secondaryTitle.length() <= 0) {
                secondaryTitle = null;
            }
            if (secondaryTitle != null) {
                titles.add(secondaryTitle);
            }
        }
        CharSequence primaryDesc = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (primaryDesc != null) {
            if (primaryDesc.length() <= 0) {
                primaryDesc = null;
            }
            if (primaryDesc != null) {
                descs.add(primaryDesc);
            }
        }
        // Only this block depends on the flag. Without it, titles holds at most three entries and
        // descs at most one.
        if (Intrinsics.areEqual(BuildInfo.flags.getFlags(), FEATURE_FLAG_KEY)) {
            CharSequence extraTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraTitle != null) {
                if (extraTitle.length() <= 0) {
                    extraTitle = null;
                }
                if (extraTitle != null) {
                    titles.add(extraTitle);
                }
            }
            CharSequence additionalTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (additionalTitle != null) {
                if (additionalTitle.length() <= 0) {
                    additionalTitle = null;
                }
                if (additionalTitle != null) {
                    titles.add(additionalTitle);
                }
            }
            String extraDesc = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraDesc != null) {
                if (extraDesc.length() <= 0) {
                    extraDesc = null;
                }
                if (extraDesc != null) {
                    descs.add(extraDesc);
                }
            }
        }
        // title is passed after matchName, in the same slot where the other builders pass
        // matchTitle.
        return new AdInfo2(getPath(), StringDecoder.decode(new byte[]{}, new byte[]{}), brandName, "", entranceId, ua, icp, brandUrl, CollectionsKt.toList(titles), CollectionsKt.toList(urls), CollectionsKt.toList(descs), matchName, title, false, null, 24576, null);
    }

    /**
     * The only builder that gathers two URLs and two descriptions without the flag. Under the flag
     * it adds just one more description. A missing root returns null without dumpTree.
     */
    @Override
    public AdInfo2 buildQuaternaryResult() {
        Set titles = new LinkedHashSet();
        Set descs = new LinkedHashSet();
        Set urls = new LinkedHashSet();
        String ua = getType().getNote();
        // brandName starts empty here instead of brandUrl, because the else branch below sets only
        // icp and brandUrl.
        String brandName = "";
        if (ua == null) {
            ua = "";
        }
        if (getValue() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        JsonValueNode.Reference resolver = JsonValueNode.DEFAULT_RESOLVER;
        JSONObject rmd = resolver.lookupObject(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rmd == null && Intrinsics.areEqual(BuildInfo.flags.getFlags(), FEATURE_FLAG_KEY)) {
            rmd = resolver.lookupObject(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (rmd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        // As in the primary and tertiary builders, the id is the root's field, or "" when the
        // field is absent.
        String entranceId = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(entranceId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CharSequence purl = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(purl, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (purl.length() <= 0) {
            purl = null;
        }
        if (purl != null) {
            titles.add(purl);
        }
        // This root value goes into urls rather than titles, so urls can hold up to two entries:
        // this one, then the extraUrl lookup.
        CharSequence desUrl = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(desUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (desUrl.length() <= 0) {
            desUrl = null;
        }
        if (desUrl != null) {
            urls.add(desUrl);
        }
        JSONObject theme = rmd.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject fitLogo;
        String brandUrl;
        String icp;
        // Both nested objects must be present for any logo field to be read; otherwise brandName
        // keeps its initial "" and the other two become "".
        if (theme != null && (fitLogo = theme.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null) {
            brandUrl = fitLogo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(brandUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            brandName = fitLogo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(brandName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            icp = fitLogo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(icp, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            icp = "";
            brandUrl = "";
        }
        String matchTitle = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(matchTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String matchName = rmd.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(matchName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CharSequence primaryTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (primaryTitle != null) {
            if (primaryTitle.length() <= 0) {
                primaryTitle = null;
            }
            if (primaryTitle != null) {
                titles.add(primaryTitle);
            }
        }
        CharSequence secondaryTitle = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (secondaryTitle != null) {
            if (secondaryTitle.length() <= 0) {
                secondaryTitle = null;
            }
            if (secondaryTitle != null) {
                titles.add(secondaryTitle);
            }
        }
        // Unlike the secondary builder, this URL lookup runs regardless of the flag.
        CharSequence extraUrl = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (extraUrl != null) {
            if (extraUrl.length() <= 0) {
                extraUrl = null;
            }
            if (extraUrl != null) {
                urls.add(extraUrl);
            }
        }
        // Two descriptions are collected unconditionally in this order. An equal secondaryDesc is
        // dropped, so descs may hold only one entry.
        CharSequence primaryDesc = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (primaryDesc != null) {
            if (primaryDesc.length() <= 0) {
                primaryDesc = null;
            }
            if (primaryDesc != null) {
                descs.add(primaryDesc);
            }
        }
        CharSequence secondaryDesc = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (secondaryDesc != null) {
            if (secondaryDesc.length() <= 0) {
                secondaryDesc = null;
            }
            if (secondaryDesc != null) {
                descs.add(secondaryDesc);
            }
        }
        // The flag adds at most one description, so descs holds at most three entries.
        if (Intrinsics.areEqual(BuildInfo.flags.getFlags(), FEATURE_FLAG_KEY)) {
            String extraDesc = (String) resolver.lookup(getValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraDesc != null) {
                if (extraDesc.length() <= 0) {
                    extraDesc = null;
                }
                if (extraDesc != null) {
                    descs.add(extraDesc);
                }
            }
        }
        // Same argument layout as the primary and secondary builders. brandName is "" unless the
        // logo object supplied it.
        return new AdInfo2(getPath(), StringDecoder.decode(new byte[]{}, new byte[]{}), brandName, "", entranceId, ua, icp, brandUrl, CollectionsKt.toList(titles), CollectionsKt.toList(urls), CollectionsKt.toList(descs), matchName, matchTitle, false, null, 24576, null);
    }

    /**
     * Empty companion type; its only instance is the COMPANION field.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker parameter is ignored, and this constructor just delegates to the no-argument
         * one. The COMPANION field calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
