/*
 * A shared no-op Function0: invoking INSTANCE does nothing and returns Unit, filling a callback
 * slot that needs no handling.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   public final void invokeAction() {
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   EmptyAction() {
      super(0);
   }
}
