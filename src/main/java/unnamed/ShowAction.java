package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Wraps onShow as a Function0; invoke calls it and returns KI8KwNkoe4.ycJ.
 */
final class ShowAction extends LambdaBase implements Function0 {
   final Function0<KI8KwNkoe4> onShow;

   public final void invokeAction() {
      this.onShow.invoke();
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return KI8KwNkoe4.ycJ;
   }

   ShowAction(Function0<KI8KwNkoe4> onShow) {
      super(0);
      this.onShow = onShow;
   }
}
