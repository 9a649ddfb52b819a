/*
 * Wraps a single FrameLayout as a ViewBinding: the constructor stores it, getRoot returns that
 * same view, and no children are bound.
 */
package viewbinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

    public final FrameLayout rootView;

    public FrameBinding(FrameLayout rootView) {
        super();
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
