/*
 * Inflates one accruals list row and binds its views, requiring eight children to be present under
 * a UiSwipeLayout root. Lookups run in a fixed order, and the first missing one aborts inflation
 * with a NullPointerException naming that view's resource. Otherwise every found view except the
 * discount image is stored in the binding. The constructor stores its arguments as given, so
 * callers building it directly skip these checks.
 */
package priroren;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;


import ru.telvoro.ui.view.UiSwipeLayout;
import ru.telvoro.ui.view.amount.UiAmountTextView;
import ru.telvoro.alrazo.widget.ViennaTextView;

import w30.LayoutIds;
import w30.ViewIds;

public final class AccrualsItemBinding implements ViewBinding {
    public final UiAmountTextView amountTextView;

    public final ViennaTextView dateTextView;

    public final Group discountGroup;

    public final ViennaTextView discountTextView;

    public final ConstraintLayout itemLayout;

    /**
     * The root is a UiSwipeLayout, returned by getRoot, and the item and remove layouts are found
     * beneath it.
     */
    public final UiSwipeLayout root;

    public final LinearLayout removeLayout;

    public final ViennaTextView titleTextView;

    public AccrualsItemBinding(UiSwipeLayout rootView, UiAmountTextView amountTextView, ViennaTextView dateTextView, Group discountGroup, ViennaTextView discountTextView, ConstraintLayout itemLayout, LinearLayout removeLayout, ViennaTextView titleTextView) {
        this.root = rootView;
        this.amountTextView = amountTextView;
        this.dateTextView = dateTextView;
        this.discountGroup = discountGroup;
        this.discountTextView = discountTextView;
        this.itemLayout = itemLayout;
        this.removeLayout = removeLayout;
        this.titleTextView = titleTextView;
    }

    public static AccrualsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent only supplies layout params. Attaching happens
        // on the next line when asked, and it needs a non-null parent.
        View root = inflater.inflate(LayoutIds.accruals_by_id_item, parent, false);
        if (attachToParent)
            parent.addView(root);
        // Each step overwrites id before its lookup, so the throw below always reports the view
        // that failed; if removeLayout is missing, for instance, the message ends with the
        // resource name of ViewIds.removeLayout.
        int id = ViewIds.amountTextView;
        UiAmountTextView amountTextView = (UiAmountTextView) ViewBindings.findChildViewById(root, id);
        if (amountTextView != null) {
            id = ViewIds.dateTextView;
            ViennaTextView dateTextView = (ViennaTextView) ViewBindings.findChildViewById(root, id);
            if (dateTextView != null) {
                id = ViewIds.discountGroup;
                Group discountGroup = (Group) ViewBindings.findChildViewById(root, id);
                if (discountGroup != null) {
                    // discountImageView must exist for inflation to succeed but is not kept in the
                    // binding.
                    id = ViewIds.discountImageView;
                    ImageView discountImageView = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (discountImageView != null) {
                        id = ViewIds.discountTextView;
                        ViennaTextView discountTextView = (ViennaTextView) ViewBindings.findChildViewById(root, id);
                        if (discountTextView != null) {
                            id = ViewIds.itemLayout;
                            ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                            if (itemLayout != null) {
                                id = ViewIds.removeLayout;
                                LinearLayout removeLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                if (removeLayout != null) {
                                    id = ViewIds.titleTextView;
                                    ViennaTextView titleTextView = (ViennaTextView) ViewBindings.findChildViewById(root, id);
                                    // Reaching here means all eight lookups succeeded, but the
                                    // root cast still throws ClassCastException if the layout's
                                    // root is not a UiSwipeLayout.
                                    if (titleTextView != null)
                                        return new AccrualsItemBinding((UiSwipeLayout)root, amountTextView, dateTextView, discountGroup, discountTextView, itemLayout, removeLayout, titleTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup lands here, possibly after the view was already attached to parent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
