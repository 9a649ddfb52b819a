/*
 * Keeps two ViennaTextViews, a label and a value, with no container; getRoot returns labelText, so
 * the label view stands as the binding's root.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class LabelPairBinding implements ViewBinding {
    public final ViennaTextView labelText;
    public final ViennaTextView valueText;

    public LabelPairBinding(ViennaTextView labelText, ViennaTextView valueText) {
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return labelText;
    }
}
