/*
 * Keeps the root ConstraintLayout and its two text views exactly as the constructor gets them.
 * getRoot returns the root as a ConstraintLayout, which Java allows as a covariant override of
 * ViewBinding.getRoot.
 */
package viewbinding2;

import androidx.viewbinding.ViewBinding;

/** Binding of rcdetails_item_fund_details_named_value: a name and its value. */
public final class NamedValueBinding implements ViewBinding {
    public final ru.telvoro.alrazo.widget.ViennaTextView name;
    public final ru.telvoro.alrazo.widget.ViennaTextView value;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The root comes first here, unlike the field order; callers must pass the arguments in this
     * order.
     */
    public NamedValueBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ru.telvoro.alrazo.widget.ViennaTextView name, ru.telvoro.alrazo.widget.ViennaTextView value) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }
}
