/*
 * Stand-in for DoKit's ClipboardUtils (com.didichuxing.doraemonkit.util, not in the served no-op DoKit):
 * puts plain text on the system clipboard of the running application.
 */
package com.didichuxing.doraemonkit.util;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) currentApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** The running application, as DoKit finds it when it was given none: from ActivityThread. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
