/*
 * List head node that can never be removed: isRemoved always reports false and remove always
 * throws.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Head of a list of nodes.
 */
public class ListHead extends LockFreeLinkedListNode {

    @Override
    public boolean isRemoved() { return false; };

    @Override
    public boolean remove() {
        // The cast is never reached, because rejectRemove always throws IllegalStateException; its
        // Void return type lets the call stand in this return expression.
        return (Boolean) ((Object) rejectRemove());
    }

    public final Void rejectRemove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }
}
