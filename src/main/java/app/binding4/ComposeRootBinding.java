/*
 * Wraps an already built ComposeView as a view binding; getRoot returns that same view.
 */
package app.binding4;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeRootBinding implements ViewBinding {

    public final ComposeView root;

    public ComposeRootBinding(ComposeView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
