/*
 * Binds one row of the selection bottom sheet. inflate creates the row layout and can attach it to
 * a parent, and bind then finds the four child views by ID. The row's root is exposed twice, as
 * rootView and as itemRootLayout.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;
import sybeza.resources.SybeZaIds;
import sybeza.resources.SybeZaLayouts;

/**
 * Binding of sybeza_item_selection_bottom_sheet: one row of a mortgage selection bottom sheet with
 * its title, optional description, status icon and the check mark of the selected row; the root is
 * itemRootLayout.
 */
public final class SybezaItemSelectionBottomSheetBinding implements ViewBinding {
    /**
     * This is the same object as itemRootLayout, because bind passes the cast root for both.
     */
    public final ConstraintLayout rootView;
    public final ViennaSquircle icon;
    public final ViennaTextView itemDescription;
    public final ConstraintLayout itemRootLayout;
    public final ViennaTextView itemTitle;
    public final ImageView selectedImageView;

    public SybezaItemSelectionBottomSheetBinding(ConstraintLayout rootView, ViennaSquircle icon, ViennaTextView itemDescription,
            ConstraintLayout itemRootLayout, ViennaTextView itemTitle, ImageView selectedImageView) {
        this.rootView = rootView;
        this.icon = icon;
        this.itemDescription = itemDescription;
        this.itemRootLayout = itemRootLayout;
        this.itemTitle = itemTitle;
        this.selectedImageView = selectedImageView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SybezaItemSelectionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated without attaching and then added by hand, so root is the row and not
        // the parent; a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(SybeZaLayouts.sybeza_item_selection_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SybezaItemSelectionBottomSheetBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so when a lookup fails, the exception
        // below names the view that was missing.
        int id = SybeZaIds.icon;
        ViennaSquircle icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = SybeZaIds.itemDescription;
            ViennaTextView itemDescription = ViewBindings.findChildViewById(rootView, id);
            // bind requires itemDescription as well, so a layout without that view fails here even
            // if the view is meant to be optional.
            if (itemDescription != null) {
                id = SybeZaIds.itemTitle;
                ViennaTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
                if (itemTitle != null) {
                    id = SybeZaIds.selectedImageView;
                    ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
                    if (selectedImageView != null) {
                        // The root itself is not searched for, but it must be a ConstraintLayout,
                        // otherwise this cast throws ClassCastException.
                        ConstraintLayout itemRootLayout = (ConstraintLayout) rootView;
                        return new SybezaItemSelectionBottomSheetBinding(itemRootLayout, icon, itemDescription, itemRootLayout,
                                itemTitle, selectedImageView);
                    }
                }
            }
        }
        // The message names the first view that was missing; for example, if the title is absent,
        // id is SybeZaIds.itemTitle and its full resource name is reported.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
