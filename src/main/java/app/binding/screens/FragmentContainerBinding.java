/*
 * Holds two FragmentContainerView references: the one getRoot returns and a fragmentContainer. The
 * caller supplies both, and neither is looked up or checked here.
 */
package app.binding.screens;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    public final FragmentContainerView rootView;
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(FragmentContainerView rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
