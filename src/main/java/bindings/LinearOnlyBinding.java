/*
 * Wraps one caller-supplied LinearLayout as a ViewBinding; getRoot returns it, and no child views
 * are exposed.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearOnlyBinding implements ViewBinding {
    public final LinearLayout root;

    public LinearOnlyBinding(LinearLayout root) {
        this.root = root;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return root;
    }
}
