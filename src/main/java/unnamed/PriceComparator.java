/*
 * Orders BidEntry objects by the price the BidProvider reports for each item, highest first.
 */
package unnamed;

import java.util.Comparator;

/**
 * 比较器
 */
public final class PriceComparator<T> implements Comparator {
    public final BidProvider bidProvider;

    public PriceComparator(BidProvider bidProvider) {
        this.bidProvider = bidProvider;
    }

    // 按出价从高到低排序
    @Override
    public final int compare(Object first, Object second) {
        BidEntry bid2 = (BidEntry) second;
        Double price2 = bidProvider.priceOf(bid2.getItem());
        BidEntry bid1 = (BidEntry) first;
        // The second entry's price goes first, reversing the natural order so higher prices sort
        // earlier.
        return DoubleComparer.compare(price2, bidProvider.priceOf(bid1.getItem()));
    }
}
