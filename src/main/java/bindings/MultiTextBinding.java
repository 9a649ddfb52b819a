/*
 * Wraps a ConstraintLayout root and exposes one ViennaTextView, lastText, taken from the
 * constructor's seventh argument; getRoot returns the root.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class MultiTextBinding implements ViewBinding {
    public final ViennaTextView lastText;
    public final ConstraintLayout root;

    /**
     * Arguments must come in declared order: root first, lastText last, with five text views
     * between.
     */
    public MultiTextBinding(ConstraintLayout root, ViennaTextView firstView, ViennaTextView secondView, ViennaTextView thirdView, ViennaTextView fourthView, ViennaTextView fifthView, ViennaTextView lastText) {
        this.root = root;
        this.lastText = lastText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return root;
    }
}
