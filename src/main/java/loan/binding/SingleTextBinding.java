/*
 * Binding for a ConstraintLayout root with one ViennaTextView; getRoot returns the layout.
 */
package loan.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class SingleTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViennaTextView textView;

    public SingleTextBinding(ConstraintLayout rootView, ViennaTextView firstTextView) {
        this.rootView = rootView;
        // The field is named textView but is filled from the firstTextView parameter; there is no
        // second text view in this binding.
        this.textView = firstTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
