/*
 * Pairs a ConstraintLayout root with a ViennaTextView text field; getRoot returns the layout, with
 * both views passed in through the constructor.
 */
package app.viewbinding.screens;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViennaTextView text;

    public TextLayoutBinding(ConstraintLayout root, ViennaTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
