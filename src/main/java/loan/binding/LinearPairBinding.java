/*
 * Binding that pairs a root LinearLayout with a second LinearLayout; the constructor only stores
 * both, and getRoot returns the first.
 */
package loan.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearPairBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout secondLayout;

    public LinearPairBinding(LinearLayout rootView, LinearLayout secondLayout) {
        this.rootView = rootView;
        this.secondLayout = secondLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
