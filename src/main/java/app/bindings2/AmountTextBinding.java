/*
 * Holds two text views, a label and a value, as a view binding; both are set once by the
 * constructor, and getRoot returns the label view as the root.
 */
package app.bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class AmountTextBinding implements ViewBinding {

    public final ViennaTextView labelView;
    public final ViennaTextView valueView;

    public AmountTextBinding(
            ViennaTextView labelView,
            ViennaTextView valueView) {
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return labelView;
    }
}
