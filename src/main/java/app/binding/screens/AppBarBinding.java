/*
 * Keeps the toolbar of a layout whose root is a CoordinatorLayout. bind builds it from an inflated
 * view: it first checks that the app bar, the fragment container and the toolbar children all
 * exist, then keeps only the root and the toolbar.
 */
package app.binding.screens;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.storefront.res.ViewIds;


import com.google.android.material.appbar.AppBarLayout;

import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class AppBarBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ViennaToolbar toolbar;

    public AppBarBinding(CoordinatorLayout root, ViennaToolbar toolbar) {
        this.rootView = root;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static AppBarBinding bind(View view) {
        // id is reassigned before each lookup, so at the throw it names the first child found
        // missing. For example, with the app bar present and no fragment container, the message
        // names fragmentContainerView.
        int id = ViewIds.appbar;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, id)) != null) {
            // The passed view itself must be a CoordinatorLayout, or this cast throws
            // ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) view;
            id = ViewIds.fragmentContainerView;
            if (((FragmentContainerView) ViewBindings.findChildViewById(view, id)) != null) {
                id = ViewIds.toolbar;
                ViennaToolbar toolbar = (ViennaToolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new AppBarBinding(root, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
