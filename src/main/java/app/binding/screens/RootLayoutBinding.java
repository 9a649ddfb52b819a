/*
 * Wraps a single ConstraintLayout as a ViewBinding whose getRoot returns it, and keeps no child
 * views.
 */
package app.binding.screens;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public RootLayoutBinding(ConstraintLayout root) {
        this.rootView = root;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
