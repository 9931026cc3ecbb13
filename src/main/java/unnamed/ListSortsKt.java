/*
 * Sorts a list in place, by natural order or by a comparator. Intrinsics rejects a null list or
 * comparator, and Collections.sort is skipped when the list has fewer than two elements.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

class ListSortsKt extends CollectionsKtBase {
    public static final <T extends Comparable<? super T>> void sort(List<T> $this$sort) {
        Intrinsics.checkNotNullParameter($this$sort, "<this>");
        if ($this$sort.size() > 1) {
            Collections.sort($this$sort);
        }
    }

    public static <T> void sortWith(List<T> $this$sortWith, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter($this$sortWith, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        if ($this$sortWith.size() > 1) {
            Collections.sort($this$sortWith, comparator);
        }
    }
}
