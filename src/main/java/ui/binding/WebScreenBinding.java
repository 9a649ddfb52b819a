/*
 * Groups a CoordinatorLayout root with a status view, a spinner, a toolbar and a WebView under the
 * ViewBinding contract, and getRoot returns the coordinator layout. The class only holds
 * references that are set once in the constructor.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.ViennaStatus;
import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class WebScreenBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final ViennaSpinner spinner;

    public final ViennaStatus statusView;

    public final ViennaToolbar toolbar;

    public final WebView webView;

    /**
     * Views are taken as root, status, spinner, toolbar, web view, which differs from the field
     * declaration order, so callers must pass them in exactly this sequence.
     */
    public WebScreenBinding(CoordinatorLayout coordinatorLayout, ViennaStatus viennaStatus, ViennaSpinner viennaSpinner, ViennaToolbar viennaToolbar, WebView webView) {
        this.root = coordinatorLayout;
        this.statusView = viennaStatus;
        this.spinner = viennaSpinner;
        this.toolbar = viennaToolbar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
