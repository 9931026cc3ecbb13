/*
 * Adapts the LogWriter interface to Logger3. Each of the four level methods rejects a null tag or
 * message through the Kotlin null checks, then passes both strings unchanged to the Logger3 method
 * of the same level.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LogBridge implements LogWriter {
    @Override
    public void d(String str, String str2) {
        // A null argument throws here, before Logger3 is reached, so a bad call fails loudly
        // instead of logging a broken line.
        Intrinsics.checkNotNullParameter(str, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str2, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        Logger3.d(str, str2);
    }

    @Override
    public void e(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str2, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        Logger3.e(str, str2);
    }

    @Override
    public void i(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str2, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        Logger3.i(str, str2);
    }

    @Override
    public void w(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str2,
                DUSiG.ycJ(new byte[]{}, new byte[]{}));
        Logger3.w(str, str2);
    }
}
