/*
 * Coroutine with a Unit result that sends any exception it fails with to
 * CoroutineExceptionHandling.handle, along with its own context. It then returns true to report
 * the exception as handled.
 */
package unnamed;

import kotlin.Unit;

class ExceptionHandlingCoroutine extends AbstractCoroutine<Unit> {
    public ExceptionHandlingCoroutine(CoroutineContext2 context, boolean initParentJob) {
        super(context, true, initParentJob);
    }

    @Override
    protected boolean handleException(Throwable exception) {
        CoroutineExceptionHandling.handle(this.getContext(), exception);
        return true;
    }
}
