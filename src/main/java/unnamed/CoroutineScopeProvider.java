package unnamed;

import kotlin.jvm.functions.Function0;

public final class CoroutineScopeProvider extends CV7gwntx1n<uAdMVblpG> implements Function0<uAdMVblpG> {

    public static final CoroutineScopeProvider INSTANCE = new CoroutineScopeProvider();

    public CoroutineScopeProvider() {
        super(0);
    }

    @Override
    public final uAdMVblpG invoke() {
        return CoroutineScopes.create(nbrk.ktlfi5C().plus(JobFactory.createJob(null, 1, null)));
    }
}
