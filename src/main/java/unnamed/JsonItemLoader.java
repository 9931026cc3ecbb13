/*
 * Builds an AdInfo2 record from the raw value held by the JsonValueNode base, using an
 * ItemAccessor to read fields from that value. The four conversion methods share one path: read
 * the amount and note from getType(), load the raw value, read title, subtitle and a JSON string
 * through the accessor, parse the JSON, take three string fields from it, then copy the web, image
 * and video URL sequences into new lists. Each conversion returns null if the raw value is null or
 * the JSON fails to parse. toItemChecked also requires the value to be an instance of the
 * accessor's item class, and toItemAlternate reads the URL sequences in a different order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JsonItemLoader extends JsonValueNode {

    /**
     * Computed once when the class loads and not read anywhere in this class.
     */
    public static final String TAG = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Reads every item field out of the raw value; all four conversions depend on it, and the
     * constructor rejects a null one.
     */
    public final ItemAccessor dataSource;
    /**
     * Singleton Companion instance, created when the class loads.
     */
    public static final JsonItemLoader.Companion Companion = new JsonItemLoader.Companion(null);

    /**
     * Each conversion calls this once and reuses the result, so the accessor sees the same object
     * for every field it reads.
     */
    public final Object loadRawValue() {
        return this.getValue();
    }

    /**
     * Converts without checking the value's class, so any mismatch with the accessor only shows up
     * inside the accessor's own getters.
     */
    @Override
    public AdInfo2 toItemDefault() {
        List webUrls = new ArrayList();
        List imgUrls = new ArrayList();
        List videoUrls = new ArrayList();
        // The amount is turned into text with String.valueOf; a missing note becomes an empty
        // string, so AdInfo2 always gets a non-null note.
        String sellCount = String.valueOf(this.getType().getAmount());
        String noteValue = this.getType().getNote();
        String note = noteValue != null ? noteValue : "";
        Object rawValue = loadRawValue();

        // Nothing is read from the accessor when there is no value, so a null value passed to the
        // constructor gives null here and not an exception.
        if (rawValue == null) {
            unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        } else {
            String title = this.dataSource.getTitle(rawValue);
            String subtitle = this.dataSource.getSubtitle(rawValue);
            String originalAttr = this.dataSource.getJson(rawValue);
            JSONObject originalObj = null;

            // Any exception from parsing, such as malformed text, ends the conversion with null
            // instead of a partly filled record.
            try {
                originalObj = new JSONObject(originalAttr);
            } catch (Exception e) {
                unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            }

            // optString yields an empty string for a missing key, so these three values are never
            // null and the not-null checks that follow pass.
            String price = originalObj.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(price, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            String originPrice = originalObj.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(originPrice, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            String counterPrice = originalObj.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(counterPrice, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing or empty third field falls back to the accessor's default. For example,
            // JSON holding only the first two keys gives "" here, so getDefaultValue(rawValue)
            // supplies counterPrice.
            if (counterPrice.length() == 0) {
                counterPrice = this.dataSource.getDefaultValue(rawValue);
            }

            // A null sequence from the accessor leaves its list empty. Every element is cast to
            // String, and a non-String element throws ClassCastException, which is not caught.
            Iterable source = this.dataSource.getWebUrls(rawValue);
            if (source != null) {
                Iterator iterator = source.iterator();

                while (iterator.hasNext()) {
                    String url = (String) iterator.next();
                    webUrls.add(url);
                }
            }

            source = this.dataSource.getImgUrls(rawValue);
            if (source != null) {
                Iterator iterator = source.iterator();

                while (iterator.hasNext()) {
                    String url = (String) iterator.next();
                    imgUrls.add(url);
                }
            }

            source = this.dataSource.getVideoUrls(rawValue);
            if (source != null) {
                Iterator iterator = source.iterator();

                while (iterator.hasNext()) {
                    String url = (String) iterator.next();
                    videoUrls.add(url);
                }
            }

            // Arguments go in the order path, a fixed decoded string, price, an empty string,
            // sellCount, note, originPrice, counterPrice, then the web, video and image lists
            // (video before image), then title and subtitle. The lists are new for every call and
            // belong to the returned record.
            return new AdInfo2(this.getPath(), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), price, "", sellCount, note, originPrice, counterPrice, webUrls, videoUrls, imgUrls, title, subtitle, false, null, 24576, null);
        }
    }

    /**
     * Same conversion as toItemDefault, but first checks that the raw value is an instance of the
     * accessor's item class.
     */
    @Override
    public AdInfo2 toItemChecked() {
        List webUrls = new ArrayList();
        List imgUrls = new ArrayList();
        List videoUrls = new ArrayList();
        String sellCount = String.valueOf(this.getType().getAmount());
        String noteValue = this.getType().getNote();
        String note = noteValue != null ? noteValue : "";
        Object rawValue = loadRawValue();

        if (rawValue == null) {
            unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        } else {
            Class dataClass = this.dataSource.getItemClass();
            // A null item class throws NullPointerException here, so this method needs the
            // accessor to report a class, unlike the other three conversions.
            kotlin.jvm.internal.Intrinsics.checkNotNull(dataClass);
            // isInstance also accepts subclasses and implementations of the item class, not only
            // the exact class.
            if (dataClass.isInstance(rawValue)) {
                String title = this.dataSource.getTitle(rawValue);
                String subtitle = this.dataSource.getSubtitle(rawValue);
                String originalAttr = this.dataSource.getJson(rawValue);
                JSONObject originalObj = null;

                try {
                    originalObj = new JSONObject(originalAttr);
                } catch (Exception e) {
                    unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
                    return null;
                }

                String price = originalObj.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(price, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                String originPrice = originalObj.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(originPrice, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                String counterPrice = originalObj.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(counterPrice, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (counterPrice.length() == 0) {
                    counterPrice = this.dataSource.getDefaultValue(rawValue);
                }

                Iterable source = this.dataSource.getWebUrls(rawValue);
                if (source != null) {
                    Iterator iterator = source.iterator();

                    while (iterator.hasNext()) {
                        String url = (String) iterator.next();
                        webUrls.add(url);
                    }
                }

                source = this.dataSource.getImgUrls(rawValue);
                if (source != null) {
                    Iterator iterator = source.iterator();

                    while (iterator.hasNext()) {
                        String url = (String) iterator.next();
                        imgUrls.add(url);
                    }
                }

                source = this.dataSource.getVideoUrls(rawValue);
                if (source != null) {
                    Iterator iterator = source.iterator();

                    while (iterator.hasNext()) {
                        String url = (String) iterator.next();
                        videoUrls.add(url);
                    }
                }

                // Builds the same record as toItemDefault once the class check has passed.
                return new AdInfo2(this.getPath(), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), price, "", sellCount, note, originPrice, counterPrice, webUrls, videoUrls, imgUrls, title, subtitle, false, null, 24576, null);
            } else {
                // The value is not of the accessor's item class: build the mismatch message and give up
                StringBuilder message = (new StringBuilder()).append(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})).append(rawValue.getClass().getName()).append(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The class names of both the actual value and the expected item class go into the
                // message, so a mismatch can be traced to both types.
                Class itemClass = this.dataSource.getItemClass();
                message.append(itemClass != null ? itemClass.getName() : null);
                return null;
            }
        }
    }

    /**
     * Follows the same steps as toItemDefault, field for field, with no class check.
     */
    @Override
    public AdInfo2 toItem() {
        List webUrls = new ArrayList();
        List imgUrls = new ArrayList();
        List videoUrls = new ArrayList();
        String sellCount = String.valueOf(this.getType().getAmount());
        String noteValue = this.getType().getNote();
        String note = noteValue != null ? noteValue : "";
        Object rawValue = loadRawValue();

        if (rawValue == null) {
            unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        } else {
            String title = this.dataSource.getTitle(rawValue);
            String subtitle = this.dataSource.getSubtitle(rawValue);
            String originalAttr = this.dataSource.getJson(rawValue);
            JSONObject originalObj = null;

            try {
                originalObj = new JSONObject(originalAttr);
            } catch (Exception e) {
                unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            }

            String price = originalObj.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(price, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            String originPrice = originalObj.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(originPrice, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            String counterPrice = originalObj.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(counterPrice, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (counterPrice.length() == 0) {
                counterPrice = this.dataSource.getDefaultValue(rawValue);
            }

            Iterable source = this.dataSource.getWebUrls(rawValue);
            if (source != null) {
                Iterator iterator = source.iterator();

                while (iterator.hasNext()) {
                    String url = (String) iterator.next();
                    webUrls.add(url);
                }
            }

            source = this.dataSource.getImgUrls(rawValue);
            if (source != null) {
                Iterator iterator = source.iterator();

                while (iterator.hasNext()) {
                    String url = (String) iterator.next();
                    imgUrls.add(url);
                }
            }

            source = this.dataSource.getVideoUrls(rawValue);
            if (source != null) {
                Iterator iterator = source.iterator();

                while (iterator.hasNext()) {
                    String url = (String) iterator.next();
                    videoUrls.add(url);
                }
            }

            return new AdInfo2(this.getPath(), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), price, "", sellCount, note, originPrice, counterPrice, webUrls, videoUrls, imgUrls, title, subtitle, false, null, 24576, null);
        }
    }

    /**
     * Gives the same fields as toItem. Only the order of accessor calls differs: image, video,
     * then web URLs. This matters only if the accessor's getters have side effects or depend on
     * call order.
     */
    @Override
    public AdInfo2 toItemAlternate() {
        List<String> webUrls = new ArrayList<>();
        List<String> imgUrls = new ArrayList<>();
        List<String> videoUrls = new ArrayList<>();
        String sellCount = String.valueOf(this.getType().getAmount());
        String noteValue = this.getType().getNote();
        String note = noteValue != null ? noteValue : "";
        Object rawValue = this.loadRawValue();
        if (rawValue == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        } else {
            String title = this.dataSource.getTitle(rawValue);
            String subtitle = this.dataSource.getSubtitle(rawValue);
            String originalAttr = this.dataSource.getJson(rawValue);
            JSONObject originalObj;
            try {
                originalObj = new JSONObject(originalAttr);
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            }

            String price = originalObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(price, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String originPrice = originalObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(originPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String counterPrice = originalObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(counterPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (counterPrice.length() == 0) {
                counterPrice = this.dataSource.getDefaultValue(rawValue);
            }

            // Each sequence still goes into its own list, so changing the read order does not
            // change which list holds which URLs.
            Iterable source = this.dataSource.getImgUrls(rawValue);
            if (source != null) {
                Iterator iterator = source.iterator();

                while(iterator.hasNext()) {
                    String url = (String)iterator.next();
                    imgUrls.add(url);
                }
            }

            source = this.dataSource.getVideoUrls(rawValue);
            if (source != null) {
                Iterator iterator = source.iterator();

                while(iterator.hasNext()) {
                    String url = (String)iterator.next();
                    videoUrls.add(url);
                }
            }

            source = this.dataSource.getWebUrls(rawValue);
            if (source != null) {
                Iterator iterator = source.iterator();

                while(iterator.hasNext()) {
                    String url = (String)iterator.next();
                    webUrls.add(url);
                }
            }

            // The constructor arguments match the other conversions, so callers can use any of the
            // four and get records with the same layout.
            return new AdInfo2(this.getPath(), StringDecoder.decode(new byte[]{}, new byte[]{}), price, "", sellCount, note, originPrice, counterPrice, webUrls, videoUrls, imgUrls, title, subtitle, false, null, 24576, null);
        }
    }

    /**
     * Path, type and accessor must be non-null. The value is not checked, and a null value makes
     * every conversion return null.
     */
    public JsonItemLoader(String path, Reading type, ItemAccessor dataSource, Object value) {
        // Java requires the super call first, so the base class receives its arguments before the
        // null checks below run.
        super(path, type, value);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The accessor is stored once and never reassigned, so all conversions on one instance
        // read through the same source.
        this.dataSource = dataSource;
    }

    /**
     * Holds no state or members of its own; only the single static instance above is created.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored; this constructor only delegates to the
         * no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
