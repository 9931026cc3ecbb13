/*
 * Runs a block under a given CoroutineContext2: withCoroutineContext swaps in thread-context state
 * from countOrElement, invokes block as a two-argument function with the receiver and a kQYg built
 * from uCont and the context, then restores the previous state in finally, even when block throws.
 * If block returns the suspended marker, CoroutineSupport.onSuspended is told about uCont before
 * the marker is passed back.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CoroutineUtilsKt {
   private static final <T> OxT5U<T> interceptedContinuation(OxT5U<? super T> target, CoroutineContext2 context) {
      // Targets already a DispatchedMarker or ContinuationMarker come back unchanged; anything
      // else is wrapped in miUXifykt.
      return !(target instanceof DispatchedMarker || target instanceof ContinuationMarker) ? new miUXifykt<>(target, context) : (OxT5U<T>) target;
   }

   public static final <T, V> Object withCoroutineContext(CoroutineContext2 context, V receiver, Object countOrElement, Function2<? super V, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> uCont) {
      Object oldValue = ThreadContextHelper.update(context, countOrElement);

      Object result;
      try {
         Object coroutine = new kQYg<>(uCont, context);
         result = ((Function2) IntrinsicsFn.asFunction(block, 2)).invoke(receiver, coroutine);
      } finally {
         ThreadContextHelper.restore(context, oldValue);
      }

      if (result == CoroutineSuspendKt.suspendedMarker()) {
         CoroutineSupport.onSuspended(uCont);
      }

      return result;
   }

   // Bit 4 of the mask means countOrElement was omitted and is taken from the context.
   public static Object withCoroutineContext$default(CoroutineContext2 context, Object receiver, Object countOrElement, Function2 block, Continuation uCont, int mask, Object unused) {
      return withCoroutineContext(context, receiver, (mask & 4) != 0 ? ThreadContextHelper.countElements(context) : countOrElement, block, uCont);
   }

   public static final OxT5U intercepted(OxT5U target, CoroutineContext2 context) {
      return interceptedContinuation(target, context);
   }
}
