package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoroutineScopeProvider extends Lambda<uAdMVblpG> implements Function0<uAdMVblpG> {

    public static final CoroutineScopeProvider INSTANCE = new CoroutineScopeProvider();

    public CoroutineScopeProvider() {
        super(0);
    }

    @Override
    public final uAdMVblpG invoke() {
        return CoroutineScopes.create(nbrk.ktlfi5C().plus(JobFactory.createJob(null, 1, null)));
    }
}
