/*
 * Keeps one caller-supplied ConstraintLayout and returns it from getRoot. No child views are
 * exposed, so callers reach children through the root.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintOnlyBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintOnlyBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return root;
    }
}
