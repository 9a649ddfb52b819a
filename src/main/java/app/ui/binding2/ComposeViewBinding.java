/*
 * Holds two ComposeView fields and reports the primary one as the root view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding implements ViewBinding {

    public final ComposeView primaryView;
    public final ComposeView secondaryView;

    public ComposeViewBinding(ComposeView primaryView, ComposeView secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public View getRoot() {
        // secondaryView is reachable only through its field, never through getRoot.
        return primaryView;
    }
}
