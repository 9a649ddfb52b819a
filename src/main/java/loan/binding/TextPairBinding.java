/*
 * Binding whose root is itself a ViennaTextView, paired with secondTextView; getRoot returns the
 * first constructor argument, so the argument order decides which text view is the root.
 */
package loan.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextPairBinding implements ViewBinding {
    public final ViennaTextView rootView;
    public final ViennaTextView secondTextView;

    public TextPairBinding(ViennaTextView rootView, ViennaTextView secondTextView) {
        this.rootView = rootView;
        this.secondTextView = secondTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
