/*
 * Pairs a ConstraintLayout root with its ViennaTextView caption; getRoot returns the layout, and
 * both views are passed in through the constructor.
 */
package app.viewbinding.screens;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class CaptionLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViennaTextView caption;

    public CaptionLayoutBinding(ConstraintLayout root, ViennaTextView caption) {
        this.root = root;
        this.caption = caption;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
