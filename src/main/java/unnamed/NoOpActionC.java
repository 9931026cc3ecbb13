package unnamed;

import kotlin.jvm.functions.Function0;

public final class NoOpActionC extends LambdaBase implements Function0 {
    public static final NoOpActionC INSTANCE = new NoOpActionC();

    public NoOpActionC() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return UnitValue.INSTANCE;
    }

    public final void perform() {
    }
}
