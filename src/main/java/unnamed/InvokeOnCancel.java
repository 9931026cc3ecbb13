/*
 * Adapts a Kotlin Function1 into a cancellation handler; both invoke and onCancel pass the cause
 * on to the wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class InvokeOnCancel extends CancelHandler {
   private final Function1<Throwable, Unit> handler;

   public InvokeOnCancel(Function1<? super Throwable, Unit> handler) {
      this.handler = (Function1)handler;
   }

   @Override
   public Object invoke(Object cause) {
      // The argument is cast to Throwable, so a non-Throwable argument throws ClassCastException;
      // the call always returns Unit.
      this.onCancel((Throwable)cause);
      return Unit.INSTANCE;
   }

   @Override
   public String toString() {
      return "InvokeOnCancel[" + DebugStrings.getClassSimpleName(this.handler) + '@' + DebugStrings.getHexAddress(this) + ']';
   }

   @Override
   public void onCancel(Throwable cause) {
      this.handler.invoke(cause);
   }
}
