package unnamed;

import kotlin.jvm.functions.Function0;

final class FinishAction extends LambdaBase implements Function0 {
   final Function0<KI8KwNkoe4> inValid;
   final Function0<KI8KwNkoe4> always;

   /**
    * inValid runs before always; an exception from inValid skips always.
    */
   public final void invokeAction() {
      this.inValid.invoke();
      this.always.invoke();
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return KI8KwNkoe4.ycJ;
   }

   FinishAction(Function0<KI8KwNkoe4> inValid, Function0<KI8KwNkoe4> always) {
      super(0);
      this.inValid = inValid;
      this.always = always;
   }
}
