/*
 * Joins two callbacks into one Function0 that runs inValid and then always, returning Unit; if
 * inValid throws, always is not reached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class FinishAction extends Lambda implements Function0 {
   final Function0<Unit> inValid;
   final Function0<Unit> always;

   public final void invokeAction() {
      this.inValid.invoke();
      this.always.invoke();
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   FinishAction(Function0<Unit> inValid, Function0<Unit> always) {
      super(0);
      this.inValid = inValid;
      this.always = always;
   }
}
