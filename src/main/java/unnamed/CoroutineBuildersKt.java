/*
 * Implements coroutine builders. launch and async merge the scope's context with the given one,
 * choose a lazy or eager coroutine from the start mode, start it, and return it as the Job or
 * Deferred handle. The $default variants use the bit mask to fill in an empty context and DEFAULT
 * start, then delegate through CoroutineBuilders. withContext merges the caller's context and
 * checks it. It then runs the block one of three ways, depending on whether the context and the
 * interceptor changed, and returns either the value or the suspension marker.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Построители корутин: launch, async и withContext.
 */
final class CoroutineBuildersKt {
    /**
     * Запускает новую корутину в контексте области и возвращает её Job.
     * При ленивом старте корутина создаётся, но запускается только по требованию.
     */
    public static final Job launch(CoroutineScope coroutineScope,CoroutineContext2 coroutineContext2,  CoroutineStart coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> function2) {


        // The new coroutine's context comes from newCoroutineContext, which combines the scope
        // with the passed context.
        CoroutineContext2 newContext = NewCoroutineContextKt.newCoroutineContext(coroutineScope, coroutineContext2);
        AbstractCoroutine coroutine;

        // A lazy mode builds LazyCoroutine, which is given the block at construction. Any other
        // mode builds ExceptionHandlingCoroutine with true as its second argument.
        if (coroutineStart.isLazy()) {
            coroutine = new LazyCoroutine(newContext, function2);
        } else {
            coroutine = new ExceptionHandlingCoroutine(newContext, true);
        }

        // The coroutine is passed both as receiver and as completion, so the block's outcome
        // completes this same job.
        coroutine.start(coroutineStart, coroutine, function2);
        return coroutine;
    }

    // Бит 1 маски — пустой контекст, бит 2 — CoroutineStart.DEFAULT
    public static Job launch$default(CoroutineScope coroutineScope, CoroutineContext2 coroutineContext2, CoroutineStart coroutineStart, Function2 function2, int i, Object obj) {
        // For example, mask 3 replaces both the context and the start, while mask 2 keeps the
        // given context and forces DEFAULT. obj is never read.
        if ((i & 1) != 0) {
            coroutineContext2 = EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return CoroutineBuilders.launch(coroutineScope, coroutineContext2, coroutineStart, function2);
    }

    /**
     * Запускает новую корутину и возвращает Deferred с её будущим результатом.
     */
    public static final <T> Deferred<T> async(CoroutineScope $this$async, CoroutineContext2 context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        CoroutineContext2 newContext = NewCoroutineContextKt.newCoroutineContext($this$async, context);
        DeferredCoroutine coroutine;
        if (start.isLazy()) {
            coroutine = new LazyDeferredCoroutine<>(newContext, block);
        } else {
            coroutine = new DeferredCoroutine<>(newContext, true);
        }
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    // Бит 1 маски — пустой контекст, бит 2 — CoroutineStart.DEFAULT
    public static Deferred async$default(CoroutineScope $this$async, CoroutineContext2 context, CoroutineStart start, Function2 block, int i, Object obj) {
        // EmptyCoroutineContext is loaded unconditionally but only assigned when bit 1 is set.
        int i2 = i & 1;
        CoroutineContext2 coroutineContext2 = EmptyCoroutineContext.INSTANCE;
        if (i2 != 0) {
            context = coroutineContext2;
        }
        if ((i & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return CoroutineBuilders.async($this$async, context, start, block);
    }

    /**
     * Выполняет блок в объединённом контексте и возвращает его результат
     * либо маркер приостановки.
     */
    public static final <T> Object withContext(CoroutineContext2 name, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> coroutineFunction, Continuation<? super T> uCont) {
        CoroutineContext2 oldContext = uCont.getContext();
        CoroutineContext2 newContext = NewCoroutineContextKt.mergeContexts(oldContext, name);
        // The check runs before the block does, so an inactive merged context stops here and no
        // coroutine is built.
        CoroutineChecks.ensureActive(newContext);
        Object updateThreadContext;
        // This is a reference comparison. When merging returned the caller's own context object,
        // the last branch runs instead.
        if (newContext != oldContext) {
            // Перехватчик тот же: выполняем без диспетчеризации, подменив контекст потока
            if (Intrinsics.areEqual(newContext.get(InterceptorKeys.KEY), oldContext.get(InterceptorKeys.KEY))) {
                ThreadContextCoroutine coroutine = new ThreadContextCoroutine(newContext, uCont);
                // Thread context elements are switched only around the undispatched start. The
                // finally block restores them even if the block throws, leaving the calling thread
                // as it was.
                updateThreadContext = ThreadContextHelper.updateThreadContext(newContext, null);
                Object startCoroutineUninterceptedOrReturn;
                try {
                    startCoroutineUninterceptedOrReturn = UndispatchedKt.startCoroutineUninterceptedOrReturn(coroutine, coroutine, coroutineFunction);
                }  finally {
                   ThreadContextHelper.restoreThreadContext(newContext, updateThreadContext);
                }
                // If the block suspended, the marker is passed up unchanged and the caller
                // continuation is reported through probeCoroutineSuspended.
                if (startCoroutineUninterceptedOrReturn == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                    CoroutineSupport.probeCoroutineSuspended(uCont);
                }
                return startCoroutineUninterceptedOrReturn;
            }
            // The interceptor differs, so the block starts through BlockingCoroutine using
            // startCoroutine$default with mask 4. awaitResult then returns either the value or the
            // suspension marker.
            BlockingCoroutine coroutine = new BlockingCoroutine(newContext, uCont);
            BuildersKt.startCoroutine$default(coroutineFunction, coroutine, coroutine, null, 4, null);
            Object result = coroutine.awaitResult();
            if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                CoroutineSupport.probeCoroutineSuspended(uCont);
            }
            return result;
        }
        // The context is unchanged, so no thread context switch is needed and the block starts
        // unintercepted inside SuspendingCoroutine.
        SuspendingCoroutine coroutine = new SuspendingCoroutine(newContext, uCont);
        Object result = UndispatchedKt.startCoroutineUninterceptedOrReturn(coroutine, coroutine, coroutineFunction);
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            CoroutineSupport.probeCoroutineSuspended(uCont);
        }
        return result;
    }


}
