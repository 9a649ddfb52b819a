/*
 * Binds a layout whose only tracked view is its FrameLayout root, returned as is by getRoot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameOnlyBinding implements ViewBinding {

    public final FrameLayout rootLayout;

    public FrameOnlyBinding(FrameLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
