/*
 * Binds a FragmentContainerView root and a second FragmentContainerView named secondaryContainer.
 * Both have the same type, so only the constructor order, root first, tells them apart.
 */
package viewbinding2;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {

    public final FragmentContainerView rootView;
    public final FragmentContainerView secondaryContainer;

    public FragmentContainerBinding(FragmentContainerView rootView, FragmentContainerView secondaryContainer) {
        super();
        this.rootView = rootView;
        this.secondaryContainer = secondaryContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
