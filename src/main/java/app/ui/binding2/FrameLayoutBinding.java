/*
 * Wraps a single FrameLayout and returns it unchanged as the binding's root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {

    public final FrameLayout rootLayout;

    public FrameLayoutBinding(FrameLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
