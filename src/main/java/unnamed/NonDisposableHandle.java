/*
 * Stateless singleton handle: dispose does nothing, there is never a parent job, and every child
 * cancellation is declined by returning false.
 */
package unnamed;

public final class NonDisposableHandle implements ChildHandle, CoroutineParent {
    public static final NonDisposableHandle instance = new NonDisposableHandle();

    private NonDisposableHandle() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public Job getParent() {
        return null;
    }

    @Override
    public boolean childCancelled(Throwable th) {
        return false;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
