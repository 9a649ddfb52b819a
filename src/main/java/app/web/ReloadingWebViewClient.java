/*
 * Makes a WebView load a fixed URL each time a page finishes, when reloading is enabled.
 */
package app.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ReloadingWebViewClient extends WebViewClient {
    public final boolean reloadEnabled;
    public final String reloadUrl;

    public ReloadingWebViewClient(boolean reloadEnabled, String reloadUrl) {
        this.reloadEnabled = reloadEnabled;
        this.reloadUrl = reloadUrl;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // The finished url is not checked, so while reloadEnabled is true, the finish of reloadUrl
        // itself starts another load of it.
        if (!this.reloadEnabled || webView == null) {
            return;
        }
        webView.loadUrl(this.reloadUrl);
    }
}
