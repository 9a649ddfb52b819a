/*
 * Inflates a layout whose root is a single ComposeView and wraps it as a view binding, with no
 * child views to look up.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.producthistory.LayoutIds;

/**
 * A view binding for the R.layout.transactionhistory_v3_item_compose_common layout.
 */
public final class ComposeItemBinding implements ViewBinding {

    public final ComposeView root;

    public ComposeItemBinding(ComposeView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ComposeItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params, so inflate returns the
        // new root rather than the parent; attaching happens by hand below.
        View root = inflater.inflate(LayoutIds.transactionhistory_v3_item_compose_common, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }

        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ComposeView.
        ComposeView composeView = (ComposeView) root;
        return new ComposeItemBinding(composeView);
    }
}
