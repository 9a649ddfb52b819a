/*
 * Plain holder for one named-value row: the constructor stores the root and the two text views,
 * and getRoot hands back the root for callers of ViewBinding.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/** Binding of zennelio_item_history_details_named_value: a name text and its value text. */
public final class NamedValueBinding implements ViewBinding {
    public final ViennaTextView nameText;
    public final ConstraintLayout rootView;
    public final ViennaTextView valueText;

    /**
     * Views are stored as passed, without checks, and the final fields cannot be rebound later.
     */
    public NamedValueBinding(ConstraintLayout rootView, ViennaTextView nameText, ViennaTextView valueText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
