/*
 * A zero-argument function object that builds a new main-dispatcher coroutine scope on each call;
 * TaskQueue passes its shared INSTANCE to a lazy value, so it creates one scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineScopeProvider extends Lambda<CoroutineScope> implements Function0<CoroutineScope> {

    public static final CoroutineScopeProvider INSTANCE = new CoroutineScopeProvider();

    public CoroutineScopeProvider() {
        super(0);
    }

    @Override
    public final CoroutineScope invoke() {
        return CoroutineScopeKt.MainScope();
    }
}
