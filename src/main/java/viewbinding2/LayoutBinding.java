/*
 * Wraps a single ConstraintLayout as a ViewBinding: the constructor stores it, getRoot returns
 * that same view, and no child views are bound.
 */
package viewbinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public LayoutBinding(ConstraintLayout rootView) {
        super();
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
