/*
 * Inflates the empty-state accruals layout and checks that seven child views exist before wrapping
 * it in a binding. The lookups run in a fixed order and stop at the first missing view, and a
 * NullPointerException then reports that view's resource name. Only the add button, debt layout
 * and empty text view are kept beside the root, and the other four are checked for presence only.
 */
package priroren;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;

import w30.LayoutIds;
import w30.ViewIds;

public final class AccrualsEmptyBinding implements ViewBinding {
    public final TorleVia addDocButton;

    public final ConstraintLayout debtLayout;

    public final ViennaTextView emptyTextView;

    public final FrameLayout root;

    public AccrualsEmptyBinding(FrameLayout rootView, TorleVia addDocButton, ConstraintLayout debtLayout, ViennaTextView emptyTextView) {
        this.root = rootView;
        this.addDocButton = addDocButton;
        this.debtLayout = debtLayout;
        this.emptyTextView = emptyTextView;
    }

    public static AccrualsEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params for it
        // without attaching. The next line does the attaching by hand only when requested, and a
        // null parent then throws.
        View root = inflater.inflate(LayoutIds.accruals_by_id_item_empty, parent, false);
        if (attachToParent)
            parent.addView(root);
        // id always holds the last attempted lookup, so after a failure it names the missing view;
        // for example a missing debtLayout leaves id at ViewIds.debtLayout for the message.
        int id = ViewIds.addDocButton;
        TorleVia addDocButton = (TorleVia) ViewBindings.findChildViewById(root, id);
        if (addDocButton != null) {
            id = ViewIds.contentContainer;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (contentContainer != null) {
                id = ViewIds.debtLayout;
                ConstraintLayout debtLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (debtLayout != null) {
                    id = ViewIds.emptyTextView;
                    ViennaTextView emptyTextView = (ViennaTextView) ViewBindings.findChildViewById(root, id);
                    if (emptyTextView != null) {
                        id = ViewIds.subtitleTextView;
                        ViennaTextView subtitleTextView = (ViennaTextView) ViewBindings.findChildViewById(root, id);
                        if (subtitleTextView != null) {
                            id = ViewIds.successImage;
                            ViennaSquircle successImage = (ViennaSquircle) ViewBindings.findChildViewById(root, id);
                            if (successImage != null) {
                                id = ViewIds.titleTextView;
                                ViennaTextView titleTextView = (ViennaTextView) ViewBindings.findChildViewById(root, id);
                                if (titleTextView != null) {
                                    // The cast requires the layout's root element to be a
                                    // FrameLayout, and anything else throws ClassCastException.
                                    FrameLayout localFrameLayout = (FrameLayout)root;
                                    return new AccrualsEmptyBinding(localFrameLayout, addDocButton, debtLayout, emptyTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // When attachToParent was true, the view has already been added to parent before this
        // throw.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
