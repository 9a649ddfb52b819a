/*
 * Groups a root FrameLayout with a fragment container view and a second FrameLayout. The
 * constructor stores the given references unchanged, and getRoot returns the first argument.
 */
package ui.vienna.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FragmentContainerView fragmentContainer;

    public final FrameLayout contentFrame;

    public FrameContainerBinding(FrameLayout frameLayout, FragmentContainerView fragmentContainerView,
                                 FrameLayout contentFrame) {
        this.rootView = frameLayout;
        this.fragmentContainer = fragmentContainerView;
        this.contentFrame = contentFrame;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
