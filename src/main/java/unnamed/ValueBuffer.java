/*
 * Fixed-capacity buffer pairing BaseSequence elements with values. add appends each pair at the
 * next free index; applyAll then calls apply on every pair with the given context, walking from
 * the last slot to the first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ValueBuffer {

    public final CoroutineContext2 owner;
    private final BaseSequence<Object>[] elements;
    private final Object[] values;
    private int size;

    /**
     * The size parameter only sets the array capacity; the size field starts at 0 and counts the
     * pairs added.
     */
    public ValueBuffer(CoroutineContext2 coroutineContext, int size) {
        this.owner = coroutineContext;
        this.values = new Object[size];
        this.elements = new BaseSequence[size];
    }


    public final void applyAll(CoroutineContext2 coroutineContext) {
        // Walks every array slot, not just the first size, from the end down to 0. With capacity
        // 3, pairs are applied at index 2, then 1, then 0, the reverse of add order. checkNotNull
        // throws if any slot was never filled.
        int i = elements.length - 1;
        if (i >= 0) {
            do {
                int i1 = i - 1;
                BaseSequence<Object> elements = this.elements[i];
                Intrinsics.checkNotNull(elements);
                elements.apply(coroutineContext, this.values[i]);
                if (i1 < 0)
                    break;
                i = i1;
            } while (true);
        }
    }

    public final void add(BaseSequence<?> pCSElem, Object obj) {
        // There is no bounds check: adding more pairs than the capacity throws
        // ArrayIndexOutOfBoundsException.
        this.values[this.size] = obj;
        this.elements[this.size] = (BaseSequence<Object>) pCSElem;
        this.size++;
    }
}
