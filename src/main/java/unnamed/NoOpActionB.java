package unnamed;

import kotlin.jvm.functions.Function0;

public final class NoOpActionB extends LambdaBase implements Function0 {
    public static final NoOpActionB INSTANCE = new NoOpActionB();

    public NoOpActionB() {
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
