/*
 * Gives a FrameLayout root plus its status view, spinner and WebView as typed fields, and getRoot
 * returns the frame. The constructor order is root, status, spinner, webView, which differs from
 * the field order, so callers must follow the constructor.
 */
package viewbinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.ViennaStatus;

public final class WebViewBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final ViennaSpinner spinner;
    public final ViennaStatus status;
    public final WebView webView;

    public WebViewBinding(FrameLayout rootView, ViennaStatus status, ViennaSpinner spinner, WebView webView) {
        super();
        this.rootView = rootView;
        this.status = status;
        this.spinner = spinner;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
