/*
 * Pairs a ConstraintLayout root with its ViennaTextView label; getRoot returns the layout, and
 * both views come from the caller through the constructor.
 */
package app.viewbinding.screens;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class LabelLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViennaTextView label;

    public LabelLayoutBinding(ConstraintLayout root, ViennaTextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
