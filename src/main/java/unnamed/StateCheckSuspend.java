/*
 * Coroutine body that reads seven integers and one string from ConfigStore2.INSTANCE and compares
 * them according to a mode value. Each integer read passes a default, 1 for the mode and 0 for the
 * rest. Each result is null-checked before unboxing, and a null throws NullPointerException.
 * invoke builds a fresh instance through create and runs invokeSuspend at once with Unit, so the
 * body never suspends and label stays 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class StateCheckSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * State-machine step; invokeSuspend accepts only 0, and nothing here changes it.
     */
    public int label;

    /**
     * Arity 2 matches the scope and continuation parameters of invoke.
     */
    public StateCheckSuspend(Continuation<? super StateCheckSuspend> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Each call returns a new instance with label 0; the obj argument is not kept.
        return (Continuation) new StateCheckSuspend((Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Rethrows if obj carries a failure, before any store is read.
        ResultKt.throwOnFailure(obj);
        Object storedMode = ConfigStore2.INSTANCE.get(StringDecoder.decode(new byte[]{},
                new byte[]{}), Boxing.boxInt(1));
        if (storedMode == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // The cast needs the stored value to be an Integer; any other type throws
        // ClassCastException.
        int mode = (Integer) storedMode;
        Object storedThreshold = ConfigStore2.INSTANCE.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(0));
        if (storedThreshold == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        int threshold = (Integer) storedThreshold;
        Object storedCurrent = ConfigStore2.INSTANCE.get(StringDecoder.decode(new byte[]{},
                new byte[]{}), Boxing.boxInt(0));
        if (storedCurrent == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        int current = (Integer) storedCurrent;
        Object storedUpperLimit = ConfigStore2.INSTANCE.get(StringDecoder.decode(new byte[]{},
                new byte[]{}), Boxing.boxInt(0));
        if (storedUpperLimit == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        int upperLimit = (Integer) storedUpperLimit;
        Object storedLowerLimit = ConfigStore2.INSTANCE.get(StringDecoder.decode(new byte[]{},
                new byte[]{}), Boxing.boxInt(0));
        if (storedLowerLimit == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        int lowerLimit = (Integer) storedLowerLimit;
        Object storedPrimaryValue = ConfigStore2.INSTANCE.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(0));
        if (storedPrimaryValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        int primaryValue = (Integer) storedPrimaryValue;
        Object storedSecondaryValue = ConfigStore2.INSTANCE.get(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Boxing.boxInt(0));
        if (storedSecondaryValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int secondaryValue = (Integer) storedSecondaryValue;
        // Compares the stored values for the current mode; every path ends with Unit.
        if (!Intrinsics.areEqual(ConfigStore2.INSTANCE.get(StringDecoder.decode(new byte[]{}, new byte[]{}), ""),
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // These checks run only when the stored string differs from the one it is compared
            // with. Mode 2 compares current with threshold. Mode 4 checks primaryValue against 0
            // and upperLimit and secondaryValue against lowerLimit. Other modes go straight to the
            // final return. E.g. mode 4 with primaryValue 5 and upperLimit 3 takes the second
            // early return.
            if (mode != 2) {
                if (mode == 4) {
                    if (primaryValue == 0) {
                        return Unit.INSTANCE;
                    }
                    if (primaryValue > upperLimit) {
                        return Unit.INSTANCE;
                    }
                    if (secondaryValue < lowerLimit) {
                        return Unit.INSTANCE;
                    }
                }
            } else if (current < threshold) {
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        // The cast back to StateCheckSuspend holds because create always returns one.
        return ((StateCheckSuspend) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
