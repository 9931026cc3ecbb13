/*
 * Finds bid entries inside a TTClientBidding object and returns them as Readings sorted by price,
 * highest first. It searches the object graph under bidding for instances of the class the
 * BidProvider names, then merges entries that point to the same item object. The same provider
 * sorts the entries through PriceComparator and supplies each item's name, label and price, so the
 * order and the reported prices come from one source. Callers get null rather than an empty list
 * when the search finds nothing.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTClientBidding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 从竞价对象中查找出价条目，按价格从高到低转换为结果列表
 */
public final class BiddingResultFetcher implements AdResponse {

    /**
     * Gives the class to search for and reads name, label, category, kind and price from each
     * found item; the same instance orders the results.
     */
    public final BidProvider bidProvider;
    public final String tag;
    /**
     * Root object whose reachable references are searched for bid items.
     */
    public final TTClientBidding bidding;
    // 实例构造
    public BiddingResultFetcher(String tag, TTClientBidding bidding, BidProvider adTypes) {
        // Kotlin's check throws NullPointerException at once for a null argument, so no field is
        // ever null after construction.
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(bidding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adTypes, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.tag = tag;
        this.bidding = bidding;
        this.bidProvider = adTypes;
    }

    @Override
    public List<Reading> fetchResults() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag);
        long beginTime = System.currentTimeMillis();
        ObjectGraphSearch graphSearch = ObjectGraphSearch.INSTANCE;
        Class type = bidProvider.type();
        // The provider must return a class here; a null type throws before any search starts.
        Intrinsics.checkNotNull(type);
        // Each BidEntry holds one matching object (getItem) and a score; the list may name the
        // same item more than once.
        final List<BidEntry> bids = ObjectGraphSearch.findPathsFilteredDefault(graphSearch, bidding, type, 6, true, false, false, null, 112, null);
        // 未找到出价条目时返回 null
        if (bids.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Empty search result: callers must handle null, not an empty list.
            return null;
        }

        // 去重
        IdentityHashMap<Object, BidEntry> bidMaps = new IdentityHashMap<>();
        // Keyed by object identity, so entries reaching the same item collapse and the later one
        // wins; equal but distinct items both stay. Example: A→x, B→x, C→y leaves {B, C}.
        for (BidEntry bid : bids) bidMaps.put(bid.getItem(), bid);
        Collection<BidEntry> values = bidMaps.values();
        Intrinsics.checkNotNullExpressionValue(values, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 排序结果: 高至低价格
        final Iterable sortedResults = CollectionsKt.sortedWith(values, new PriceComparator<>(bidProvider));

        // 转化结果: 获取数据
        ArrayList<Reading> readings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedResults, 10));

        int index = 0;
        for (Object it : sortedResults) {
            int current = index++;
            // Guards the running index against int wraparound past Integer.MAX_VALUE.
            if (current < 0) CollectionsKt.throwIndexOverflow();
            BidEntry bid = (BidEntry) it;
            Object meta = bid.getItem();
            String adName = this.bidProvider.nameOf(bid.getItem());
            String adTitle = this.bidProvider.labelOf(bid.getItem());
            String adId = this.bidProvider.categoryOf(bid.getItem());
            String ecpm = this.bidProvider.kindOf(bid.getItem());
            double cpm = this.bidProvider.priceOf(bid.getItem());

            StringDecoder.decode(new byte[]{}, new byte[]{});
            new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(current)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(bid.getScore())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adName)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(cpm)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adTitle)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(meta)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adId)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ecpm).append(' ');
            // The Reading keeps the item itself, its price, name and label.
            Reading reading = new Reading(meta, cpm, adName, adTitle);
            readings.add(reading);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(System.currentTimeMillis() - beginTime)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same order as the sort, highest price at index 0.
        return readings;
    }
}
