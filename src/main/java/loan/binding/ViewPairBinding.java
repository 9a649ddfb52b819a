/*
 * Binding over two plain Views, the root and secondIndicator; because both share one type,
 * swapping the constructor arguments compiles but changes which view getRoot returns.
 */
package loan.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewPairBinding implements ViewBinding {
    public final View rootView;
    public final View secondIndicator;

    public ViewPairBinding(View rootView, View secondIndicator) {
        this.rootView = rootView;
        this.secondIndicator = secondIndicator;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
