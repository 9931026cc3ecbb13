/*
 * Joins two callbacks into one Function0 that runs onReward and then always, returning Unit; if
 * onReward throws, always is not reached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class RewardAction extends Lambda implements Function0 {
   final Function0<Unit> onReward;
   final Function0<Unit> always;

   public final void invokeAction() {
      this.onReward.invoke();
      this.always.invoke();
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   RewardAction(Function0<Unit> onReward, Function0<Unit> always) {
      super(0);
      this.onReward = onReward;
      this.always = always;
   }
}
