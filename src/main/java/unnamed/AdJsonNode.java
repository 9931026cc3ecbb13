/*
 * Turns a node's raw value into an AdInfo2 record in four variants. Each variant reads the amount
 * and note from getType() and looks up a nested object inside getValue(). It takes title,
 * icpAddress and subTitle from that nested object and three or four link strings from the value
 * itself, then sorts the non-empty links into image, website and video lists. All four rely on
 * getPath(), getType(), getValue() and the shared DEFAULT_RESOLVER from JsonValueNode, and return
 * null when the value or the nested object is absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdJsonNode extends JsonValueNode {

    /**
     * Built once at class load from StringDecoder; no method here reads it.
     */
    public static final String STATIC_TEXT =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created through the marker constructor, which simply delegates to the no-argument one, so
     * the null argument has no effect.
     */
    public static final NullSentinel EMPTY2 = new NullSentinel(null);

    /**
     * Builds with three link lookups, routing the first link by a TextSearch check. Lists are
     * fresh per call, so records built by separate calls never share link lists.
     */
    @Override
    public AdInfo2 buildPrimary() {
        List imgLinks = new ArrayList<>();
        List videoLinks = new ArrayList<>();
        List websiteLinks = new ArrayList<>();
        // String.valueOf turns the numeric amount into text, so an amount of 5 becomes "5".
        String amount = String.valueOf(getType().getAmount());
        String note = getType().getNote();
        // A missing note is stored as an empty string, so AdInfo2 never receives a null note from
        // here.
        if (note == null) {
            note = "";
        }
        // Without a raw value there is nothing to resolve, so the method gives up with null before
        // touching the resolver.
        if (getValue() == null) {
            // message of a stripped log call
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(getPath());
            return null;
        }
        // All lookups go through the same DEFAULT_RESOLVER instance shared by every JsonValueNode.
        JsonValueNode.Resolver resolver = JsonValueNode.DEFAULT_RESOLVER;
        // The nested object is required: title, icpAddress and subTitle are read from it, and if
        // the resolver finds nothing the whole build returns null.
        Object nodeObj = resolver.lookupValue(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (nodeObj == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        // Each text field falls back to an empty string when the resolver returns null, so a
        // partial nested object still yields a record.
        String title = resolver.lookup(nodeObj,
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (title == null) {
            title = "";
        }
        String icpAddress = resolver.lookup(nodeObj,
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (icpAddress == null) {
            icpAddress = "";
        }
        String subTitle = resolver.lookup(nodeObj,
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (subTitle == null) {
            subTitle = "";
        }
        // Links are looked up on the raw value, not on the nested object used for the text fields
        // above.
        String websiteLink = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (websiteLink != null) {
            // An empty link is turned into null so that it is skipped below and never lands in a
            // list.
            if (websiteLink.length() == 0) {
                websiteLink = null;
            }
            if (websiteLink != null) {
                // A link that TextSearch.contains matches is kept as a website link; any other
                // non-empty link is treated as an image link. For example, a non-matching first
                // link followed by an image link gives imgLinks of size two, first link first.
                if (TextSearch.contains(websiteLink,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false, 2, null)) {
                    websiteLinks.add(websiteLink);
                } else {
                    imgLinks.add(websiteLink);
                }
            }
        }
        // Image links are appended after any first link routed above, so list order follows lookup
        // order.
        String imgLink = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (imgLink != null) {
            if (imgLink.length() == 0) {
                imgLink = null;
            }
            if (imgLink != null) {
                imgLinks.add(imgLink);
            }
        }
        String videoLink = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (videoLink != null) {
            if (videoLink.length() == 0) {
                videoLink = null;
            }
            if (videoLink != null) {
                videoLinks.add(videoLink);
            }
        }
        // getPath() is passed through as the record's first value; fields this node does not fill
        // are given as empty strings, false or null, together with the fixed 24576.
        return new AdInfo2(getPath(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", "",
                amount, note, icpAddress, title, imgLinks,
                websiteLinks, videoLinks, "", subTitle, false, null, 24576, null);
    }

    /**
     * Same flow as buildPrimary, except the first link always goes to websiteLinks with no
     * TextSearch check, and a second image lookup follows the first.
     */
    @Override
    public AdInfo2 buildAlternate() {
        List imgLinks = new ArrayList<>();
        List videoLinks = new ArrayList<>();
        List websiteLinks = new ArrayList<>();
        String amount = String.valueOf(getType().getAmount());
        String note = getType().getNote();
        if (note == null) {
            note = "";
        }
        if (getValue() == null) {
            // message of a stripped log call
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(getPath());
            return null;
        }
        JsonValueNode.Resolver resolver = JsonValueNode.DEFAULT_RESOLVER;
        Object nodeObj = resolver.lookupValue(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (nodeObj == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        String title = resolver.lookup(nodeObj,
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (title == null) {
            title = "";
        }
        String icpAddress = resolver.lookup(nodeObj,
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (icpAddress == null) {
            icpAddress = "";
        }
        String subTitle = resolver.lookup(nodeObj,
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (subTitle == null) {
            subTitle = "";
        }
        // Unlike buildPrimary, a non-empty first link is never redirected into imgLinks here.
        String websiteLink = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (websiteLink != null) {
            if (websiteLink.length() == 0) {
                websiteLink = null;
            }
            if (websiteLink != null) {
                websiteLinks.add(websiteLink);
            }
        }
        String imgLink = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (imgLink != null) {
            if (imgLink.length() == 0) {
                imgLink = null;
            }
            if (imgLink != null) {
                imgLinks.add(imgLink);
            }
        }
        // A second image lookup; when both image lookups are non-empty, imgLinks holds two entries
        // in lookup order.
        String imgLink2 = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (imgLink2 != null) {
            if (imgLink2.length() == 0) {
                imgLink2 = null;
            }
            if (imgLink2 != null) {
                imgLinks.add(imgLink2);
            }
        }
        String videoLink = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (videoLink != null) {
            if (videoLink.length() == 0) {
                videoLink = null;
            }
            if (videoLink != null) {
                videoLinks.add(videoLink);
            }
        }

        return new AdInfo2(getPath(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", "",
                amount, note, icpAddress, title, imgLinks,
                websiteLinks, videoLinks, "", subTitle, false, null, 24576, null);
    }

    /**
     * Combines the TextSearch routing of buildPrimary with the two image lookups of
     * buildAlternate, so imgLinks can hold up to three entries.
     */
    @Override
    public AdInfo2 buildCompact() {
        List imgLinks = new ArrayList<>();
        List videoLinks = new ArrayList<>();
        List websiteLinks = new ArrayList<>();
        String amount = String.valueOf(getType().getAmount());
        String note = getType().getNote();
        if (note == null) {
            note = "";
        }
        if (getValue() == null) {
            // message of a stripped log call
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(getPath());
            return null;
        }
        JsonValueNode.Resolver resolver = JsonValueNode.DEFAULT_RESOLVER;
        Object nodeObj = resolver.lookupValue(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (nodeObj == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        String title = resolver.lookup(nodeObj,
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (title == null) {
            title = "";
        }
        String icpAddress = resolver.lookup(nodeObj,
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (icpAddress == null) {
            icpAddress = "";
        }
        String subTitle = resolver.lookup(nodeObj,
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (subTitle == null) {
            subTitle = "";
        }
        String websiteLink = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (websiteLink != null) {
            if (websiteLink.length() == 0) {
                websiteLink = null;
            }
            if (websiteLink != null) {
                if (TextSearch.contains(websiteLink,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false, 2, null)) {
                    websiteLinks.add(websiteLink);
                } else {
                    imgLinks.add(websiteLink);
                }
            }
        }
        String imgLink = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (imgLink != null) {
            if (imgLink.length() == 0) {
                imgLink = null;
            }
            if (imgLink != null) {
                imgLinks.add(imgLink);
            }
        }
        // Appended after the routed first link and the first image link, giving an order of first
        // link, image link, second image link.
        String imgLink2 = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (imgLink2 != null) {
            if (imgLink2.length() == 0) {
                imgLink2 = null;
            }
            if (imgLink2 != null) {
                imgLinks.add(imgLink2);
            }
        }
        String videoLink = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (videoLink != null) {
            if (videoLink.length() == 0) {
                videoLink = null;
            }
            if (videoLink != null) {
                videoLinks.add(videoLink);
            }
        }
        return new AdInfo2(getPath(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", "",
                amount, note, icpAddress, title, imgLinks,
                websiteLinks, videoLinks, "", subTitle, false, null, 24576, null);
    }

    /**
     * Follows the same steps and lookup count as buildPrimary: one routed first link, one image
     * link and one video link.
     */
    @Override
    public AdInfo2 buildExtended() {
        List imgLinks = new ArrayList<>();
        List videoLinks = new ArrayList<>();
        List websiteLinks = new ArrayList<>();
        String amount = String.valueOf(getType().getAmount());
        String note = getType().getNote();
        if (note == null) {
            note = "";
        }
        if (getValue() == null) {
            // message of a stripped log call
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(getPath());
            return null;
        }
        JsonValueNode.Resolver resolver = JsonValueNode.DEFAULT_RESOLVER;
        Object nodeObj = resolver.lookupValue(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (nodeObj == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        String title = resolver.lookup(nodeObj,
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (title == null) {
            title = "";
        }
        String icpAddress = resolver.lookup(nodeObj,
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (icpAddress == null) {
            icpAddress = "";
        }
        String subTitle = resolver.lookup(nodeObj,
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (subTitle == null) {
            subTitle = "";
        }
        String websiteLink = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (websiteLink != null) {
            if (websiteLink.length() == 0) {
                websiteLink = null;
            }
            if (websiteLink != null) {
                if (TextSearch.contains(websiteLink,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false, 2, null)) {
                    websiteLinks.add(websiteLink);
                } else {
                    imgLinks.add(websiteLink);
                }
            }
        }
        String imgLink = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (imgLink != null) {
            if (imgLink.length() == 0) {
                imgLink = null;
            }
            if (imgLink != null) {
                imgLinks.add(imgLink);
            }
        }
        String videoLink = resolver.lookup(getValue(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        if (videoLink != null) {
            if (videoLink.length() == 0) {
                videoLink = null;
            }
            if (videoLink != null) {
                videoLinks.add(videoLink);
            }
        }
        return new AdInfo2(getPath(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", "",
                amount, note, icpAddress, title, imgLinks,
                websiteLinks, videoLinks, "", subTitle, false, null, 24576, null);
    }

    /**
     * Has no fields or behaviour beyond its constructors, so instances differ only in identity.
     */
    public static final class NullSentinel {
        public NullSentinel() {
        }

        /**
         * Accepts a marker argument only to match a Kotlin-style synthetic constructor signature;
         * the argument is ignored.
         */
        public NullSentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The superclass stores path, type and obj before the checks run, so a null path or type fails
     * only after super returns.
     */
    public AdJsonNode(String path, Reading type, Object obj) {
        super(path, type, obj);
        // Intrinsics.checkNotNull throws NullPointerException with the decoded message when path
        // is null; type is checked the same way next, and obj is not checked.
        Intrinsics.checkNotNull(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(type,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }
}
