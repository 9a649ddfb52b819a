/*
 * Holds the views of an expandable button row, given in the constructor, so callers set the label
 * and the icon without looking them up.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

/** Binding of dalrarel_item_expanded_button: the button text and its expand icon. */
public final class DalrarelItemExpandedButtonBinding implements ViewBinding {
    public final ru.telvoro.alrazo.widget.ViennaTextView buttonText;
    public final androidx.appcompat.widget.AppCompatImageView iconExpanded;
    public final android.widget.LinearLayout rootView;

    public DalrarelItemExpandedButtonBinding(android.widget.LinearLayout rootView, ru.telvoro.alrazo.widget.ViennaTextView buttonText, androidx.appcompat.widget.AppCompatImageView iconExpanded) {
        this.rootView = rootView;
        this.buttonText = buttonText;
        this.iconExpanded = iconExpanded;
    }

    /**
     * Returns the LinearLayout passed as rootView, typed as such so no cast is needed.
     */
    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }
}
