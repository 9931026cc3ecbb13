/*
 * Suspendable task that submits one parameter map through AdStatsReporter's ApiService. create
 * copies params into a fresh instance that holds the given value, and invoke runs it.
 * invokeSuspend uses label as a resume point: 0 before submit, 1 after suspension. The result, or
 * the failure, is passed to iuEoNmefx.ycJ, and the task ends with Unit.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class ReportInfoCoroutine extends Eavdk implements Function2<uAdMVblpG, qFT6Tl<? super Unit>, Object> {
    /**
     * Resume point for invokeSuspend; any value other than 0 or 1 throws IllegalStateException.
     */
    public int label;
    /**
     * Holds the value given to create; read in case 0.
     */
    public Object p;

    public ReportInfoCoroutine(HashMap<String, String> params, qFT6Tl<? super ReportInfoCoroutine> completion) {
        super(2, (qFT6Tl)completion);
        this.params = params;
    }

    @NotNull
    @Override
    public final qFT6Tl<Unit> create(@Nullable Object value, @NotNull qFT6Tl<?> completion) {
        ReportInfoCoroutine scope = new ReportInfoCoroutine(params, (qFT6Tl)completion);
        scope.p = value;
        return (qFT6Tl<Unit>) (qFT6Tl)scope;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull uAdMVblpG receiver, @Nullable qFT6Tl<? super Unit> continuation) {
        return ((ReportInfoCoroutine) (Object) create(receiver, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        Object scope = CoBPZ.ktlfi5C();
        // Any failure of the submit call is wrapped as a failed result and otherwise ignored
        Throwable failure = null;
        switch(this.label) {
            case 0:
                pBqGyW.fCfwz($result);
                uAdMVblpG p = (uAdMVblpG) this.p;
                HashMap<String, String> param = params;
                try {
                    iuEoNmefx.ycJ j = iuEoNmefx.EZSJbu9Ij;
                    ApiService shield = AdStatsReporter.INSTANCE.getSettings();
                    // label is set to 1 before submit, so if submit suspends, the resumed call
                    // continues in case 1 with the submit result.
                    this.label = 1;
                    $result = shield.submit(param, this);
                    // A return equal to the CoBPZ.ktlfi5C value means submit suspended; that value
                    // is returned now and the result arrives on resume.
                    if ($result == scope) {
                        return scope;
                    }
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            case 1:
                try {
                    // On resume the result is checked by pBqGyW.fCfwz, and a throw there counts as
                    // a failure.
                    pBqGyW.fCfwz($result);
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            default:
                throw new IllegalStateException(DUSiG.ycJ(new byte[]{}, new byte[]{}));
        }
        if (failure == null) {
            try {
                iuEoNmefx.ycJ((ApiResponse) $result);
            } catch (Throwable e) {
                failure = e;
            }
        }
        if (failure != null) {
            iuEoNmefx.ycJ j = iuEoNmefx.EZSJbu9Ij;
            iuEoNmefx.ycJ(pBqGyW.ycJ(failure));
        }
        return Unit.INSTANCE;
    }

    /**
     * The map built by reportDeviceInfo; create passes the same map to each new instance.
     */
    public final HashMap<String, String> params;
}
