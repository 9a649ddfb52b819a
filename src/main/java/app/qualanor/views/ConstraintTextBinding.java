/*
 * A view binding that pairs a ConstraintLayout root with one ViennaTextView. Both come in through
 * the constructor, and getRoot returns the layout rather than the text view.
 */
package app.qualanor.views;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViennaTextView textView;

    public ConstraintTextBinding(ConstraintLayout constraintLayout, ViennaTextView viennaTextView) {
        this.root = constraintLayout;
        this.textView = viennaTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
