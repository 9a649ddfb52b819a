/*
 * Wraps a layout root that is either a ConstraintLayout or a LinearLayout, stored as a ViewGroup
 * and cast back in getRoot according to viewType.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLinearBinding implements ViewBinding {
    public final int viewType;

    /**
     * Nothing checks the pair: viewType 0 needs a ConstraintLayout and any other value needs a
     * LinearLayout; new ConstraintLinearBinding(someLinearLayout, 0) throws ClassCastException on
     * the first getRoot call.
     */
    public ConstraintLinearBinding(ViewGroup root, int viewType) {
        this.viewType = viewType;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        switch (this.viewType) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    public final ViewGroup root;
}
