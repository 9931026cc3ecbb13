/*
 * Adapts a single onShow callback to a zero-argument Function0, so invoking it runs onShow once
 * and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ShowAction extends Lambda implements Function0 {
   final Function0<Unit> onShow;

   public final void invokeAction() {
      this.onShow.invoke();
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   ShowAction(Function0<Unit> onShow) {
      super(0);
      this.onShow = onShow;
   }
}
