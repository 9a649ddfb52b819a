/*
 * View binding for a date row: inflate builds the row from its layout and hands it to bind, which
 * finds the text and check-mark children by id and fails at once when either is absent.
 */
package app.paf.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.paf.res.LayoutIds;
import app.paf.res.ViewIds;
import ru.telvoro.alrazo.widget.ViennaTextView;

/** Binding of paf_position_start_date_item: a date row with its selection mark; the root is itemRootLayout. */
public final class PafPositionStartDateItemBinding implements ViewBinding {
    public final ViennaTextView dateSelectionItemTextView;
    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout itemRootLayout;
    public final ConstraintLayout rootView;
    public final ImageView selectedImageView;

    public PafPositionStartDateItemBinding(ConstraintLayout rootView, ViennaTextView dateSelectionItemTextView, ConstraintLayout itemRootLayout, ImageView selectedImageView) {
        this.rootView = rootView;
        this.dateSelectionItemTextView = dateSelectionItemTextView;
        this.itemRootLayout = itemRootLayout;
        this.selectedImageView = selectedImageView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PafPositionStartDateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is always inflated unattached so that the returned view is the row itself, not
        // the parent; attaching is then done by hand, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.paf_position_start_date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PafPositionStartDateItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception names the first view that was
        // missing.
        int id = ViewIds.dateSelectionItemTextView;
        ViennaTextView dateSelectionItemTextView = ViewBindings.findChildViewById(rootView, id);
        if (dateSelectionItemTextView != null) {
            id = ViewIds.selectedImageView;
            ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectedImageView != null) {
                // The root itself must be a ConstraintLayout, or this cast throws.
                ConstraintLayout itemRootLayout = (ConstraintLayout) rootView;
                return new PafPositionStartDateItemBinding(itemRootLayout, dateSelectionItemTextView, itemRootLayout, selectedImageView);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
