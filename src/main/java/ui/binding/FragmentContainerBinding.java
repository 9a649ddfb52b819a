/*
 * Pairs a root FragmentContainerView with a second container view and exposes the root through the
 * ViewBinding contract.
 */
package ui.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    public final FragmentContainerView contentContainer;
    public final FragmentContainerView root;

    /**
     * The first argument is stored as root and returned by getRoot; the second is kept only as
     * contentContainer.
     */
    public FragmentContainerBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.root = fragmentContainerView;
        this.contentContainer = fragmentContainerView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
