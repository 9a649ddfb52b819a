/*
 * Holds a root ComposeView and a content ComposeView for a list layout; the constructor takes the
 * root first and stores both unchecked, and getRoot returns the root.
 */
package viewbinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeListBinding implements ViewBinding {

    public final ComposeView contentView;
    public final ComposeView rootView;

    public ComposeListBinding(ComposeView rootView, ComposeView contentView) {
        super();
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
