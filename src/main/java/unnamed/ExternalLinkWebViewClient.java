package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import web.WebActivity;

public final class ExternalLinkWebViewClient extends WebViewClient {
    public final WebActivity host;

    public ExternalLinkWebViewClient(WebActivity activity) {
        super();
        this.host = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (handler != null) {
            handler.cancel();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Preconditions2.checkNotNull(view, StringDecoder2.decode(new byte[0], new byte[0]));
        Preconditions2.checkNotNull(url, StringDecoder2.decode(new byte[0], new byte[0]));
        if (StringUtils.contains(url, StringDecoder2.decode(new byte[0], new byte[0]), false, 2, null)) {
            Intent shareHandInIntent = new Intent();
            shareHandInIntent.setAction(StringDecoder2.decode(new byte[0], new byte[0]));
            shareHandInIntent.setData(Uri.parse(url));
            this.host.startActivity(shareHandInIntent);
        }
        return true;
    }
}
