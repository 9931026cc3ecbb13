/*
 * Holds the caller's Continuation and hands a finished state back to it in one of two ways:
 * C9uK7Mw calls resumeWith on it, while a goes through its intercepted form and
 * DispatchUtils.resumeDispatched. Both first turn the state into a result with
 * ResultUtils.toResult against the same delegate. The delegate counts as the caller frame only
 * when it is itself a dM4Jt.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class SuspendingCoroutine<T> extends Mr<T> implements dM4Jt {
    public final Continuation<T> delegate;

    public SuspendingCoroutine(CoroutineContext2 context, Continuation<? super T> delegate) {
        super(context, true, true);
        this.delegate = (Continuation<T>) delegate;
    }

    // Resumes the caller directly with the final state.
    @Override
    protected void C9uK7Mw(Object state) {
        Continuation<T> continuation = this.delegate;
        Object result = ResultUtils.toResult(state, this.delegate);
        continuation.resumeWith(result);
    }

    // Resumes the caller through its intercepted continuation.
    @Override
    protected void a(Object state) {
        Continuation intercepted = CoroutineSuspendKt.intercepted(this.delegate);
        Object result = ResultUtils.toResult(state, this.delegate);
        DispatchUtils.resumeDispatched(intercepted, result, null, 2, null);
    }

    @Override
    public final dM4Jt getCallerFrame() {
        Continuation delegate = this.delegate;
        return delegate instanceof dM4Jt ? (dM4Jt) delegate : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    protected final boolean vdP7UbK() {
        return true;
    }

    /**
     * Null when JwQThgLm5 returns null; otherwise one level further up, through that object's
     * getParent.
     */
    public final RDcwGivJ getParentJob() {
        CoroutineParent parent = this.JwQThgLm5();
        return parent != null ? parent.getParent() : null;
    }
}
