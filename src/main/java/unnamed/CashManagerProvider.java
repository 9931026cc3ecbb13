package unnamed;

import kotlin.jvm.functions.Function0;

public final class CashManagerProvider extends ArityLambda<FullScreenVideoLoader> implements Function0<FullScreenVideoLoader> {
    public static final CashManagerProvider INSTANCE = new CashManagerProvider();

    public CashManagerProvider() {
        super(0);
    }

    @Override
    public final FullScreenVideoLoader invoke() {
        return new FullScreenVideoLoader();
    }
}
