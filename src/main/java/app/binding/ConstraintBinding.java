/*
 * Holds ready references to a ConstraintLayout root and its TorleVia button, ImageView and
 * ViennaTextView children. Every view is passed in already resolved, and getRoot returns the root
 * view for the ViewBinding contract.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ConstraintBinding implements ViewBinding {
    public final TorleVia button;
    public final ImageView imageView;

    public final ConstraintLayout root;
    public final ViennaTextView textView;

    /**
     * The root comes first; the three children follow in the order button, image and text.
     */
    public ConstraintBinding(ConstraintLayout root, TorleVia button, ImageView imageView, ViennaTextView textView) {
        this.root = root;
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
