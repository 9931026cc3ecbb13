/*
 * Pairs a ChainContext with a ChainTask, and the constructor rejects a null for either argument
 * through Kotlin's null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChainTaskHolder {

    private final ChainContext pb;

    private final ChainTask chainTask;

    public ChainTaskHolder(ChainContext pb, ChainTask chainTask) {
        Intrinsics.checkNotNull(pb, "");
        Intrinsics.checkNotNull(chainTask, "chainTask");
        this.pb = pb;
        this.chainTask = chainTask;
    }


}
