/*
 * WebView client for WebViewActivity that aborts pages with SSL errors. It hands URLs containing a
 * string produced by StringDecoder2 to another activity through an Intent, and leaves every other
 * URL for the WebView to load.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dramero.driver.ui.web.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExternalLinkWebViewClient extends WebViewClient {
    public final WebViewActivity host;

    public ExternalLinkWebViewClient(WebViewActivity activity) {
        super();
        this.host = activity;
    }

    /**
     * Cancelling makes the WebView drop the load on any SSL error; a null handler is simply
     * ignored.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (handler != null) {
            handler.cancel();
        }
    }

    /**
     * Returning true stops the WebView from loading a matched URL itself, so the page stays where
     * it is. The match is case-sensitive because the last argument to contains is false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNull(view, StringDecoder2.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNull(url, StringDecoder2.decode(new byte[0], new byte[0]));
        if (StringsKt.contains(url, StringDecoder2.decode(new byte[0], new byte[0]), false)) {
            Intent shareHandInIntent = new Intent();
            shareHandInIntent.setAction(StringDecoder2.decode(new byte[0], new byte[0]));
            shareHandInIntent.setData(Uri.parse(url));
            // If no activity can take the Intent, the exception is swallowed and true is still
            // returned, so the link does nothing.
            try {
                this.host.startActivity(shareHandInIntent);
            } catch (ActivityNotFoundException ignored) {
            }
            return true;
        }
        return false;
    }
}
