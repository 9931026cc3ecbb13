package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless no-op callback for slots that need no action.
 */
final class EmptyAction extends LambdaBase implements Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   public final void invokeAction() {
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return KI8KwNkoe4.ycJ;
   }

   EmptyAction() {
      super(0);
   }
}
