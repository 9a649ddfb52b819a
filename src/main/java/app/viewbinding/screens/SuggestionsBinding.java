/*
 * Gives callers direct access to a LinearLayout root and its two TextViews, which the constructor
 * stores once in public final fields.
 */
package app.viewbinding.screens;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of rcfundoperations_operation_item_suggestions: the "set all" and "set half" suggestions. */
public final class SuggestionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView setAll;
    public final TextView setHalf;

    public SuggestionsBinding(LinearLayout rootView, TextView setAll, TextView setHalf) {
        this.rootView = rootView;
        this.setAll = setAll;
        this.setHalf = setHalf;
    }

    /**
     * Returns the LinearLayout type itself rather than View, so no cast is needed.
     */
    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
