package unnamed;

import kotlin.jvm.functions.Function0;

final class RewardAction extends LambdaBase implements Function0 {
   final Function0<KI8KwNkoe4> onReward;
   final Function0<KI8KwNkoe4> always;

   /**
    * onReward runs before always; if onReward throws, always is skipped.
    */
   public final void invokeAction() {
      this.onReward.invoke();
      this.always.invoke();
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return KI8KwNkoe4.ycJ;
   }

   RewardAction(Function0<KI8KwNkoe4> onReward, Function0<KI8KwNkoe4> always) {
      super(0);
      this.onReward = onReward;
      this.always = always;
   }
}
