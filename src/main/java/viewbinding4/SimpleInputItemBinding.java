/*
 * Inflates and binds the united list text item, a ConstraintLayout holding a clickable view and a
 * ViennaSimpleInput. inflate loads the layout, optionally attaches it to the parent, then looks up
 * both children by id and fails with the resource name of the first one it cannot find.
 */
package viewbinding4;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import norviro.LayoutIds;
import norviro.ViewIds;

import ru.telvoro.alrazo.widget.input.ViennaSimpleInput;

public final class SimpleInputItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final View clickableView;

    @androidx.annotation.NonNull
    public final ViennaSimpleInput simpleInput;

    public SimpleInputItemBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull View clickableView,
            @androidx.annotation.NonNull ViennaSimpleInput simpleInput) {
        this.root = root;
        this.clickableView = clickableView;
        this.simpleInput = simpleInput;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SimpleInputItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item root rather than the parent; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.a2dform_united_list_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The id is kept for the error message when a required view is missing
        int id = ViewIds.clickableView;
        // The lookup is ordered: simpleInput is searched only after clickableView is found.
        View clickableView = ViewBindings.findChildViewById(root, id);
        if (clickableView != null) {
            id = ViewIds.simpleInput;
            ViennaSimpleInput simpleInput = (ViennaSimpleInput) ViewBindings.findChildViewById(root, id);
            if (simpleInput != null) {
                return new SimpleInputItemBinding((ConstraintLayout) root, clickableView, simpleInput);
            }
        }
        // If clickableView is missing, id still holds its id; if only simpleInput is missing, id
        // was switched to it, so the message names the view that failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
