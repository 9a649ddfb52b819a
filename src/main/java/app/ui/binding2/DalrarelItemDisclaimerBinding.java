/*
 * Holds the two views of a disclaimer item, passed in already found, so callers reach them without
 * lookups.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

/** Binding of dalrarel_item_disclaimer: the root is the disclaimer text itself. */
public final class DalrarelItemDisclaimerBinding implements ViewBinding {
    public final ru.telvoro.alrazo.widget.ViennaTextView disclaimerTextView;
    public final ru.telvoro.alrazo.widget.ViennaTextView rootView;

    public DalrarelItemDisclaimerBinding(ru.telvoro.alrazo.widget.ViennaTextView rootView, ru.telvoro.alrazo.widget.ViennaTextView disclaimerTextView) {
        this.rootView = rootView;
        this.disclaimerTextView = disclaimerTextView;
    }

    /**
     * Returns the constructor's rootView with its own type, so callers need no cast from View.
     */
    @Override
    public final ru.telvoro.alrazo.widget.ViennaTextView getRoot() {
        return this.rootView;
    }
}
