/*
 * Holds typed references to the views of one layout, a ConstraintLayout root with a divider, two
 * icons and three text views, and returns the root through getRoot().
 */
package app.viewbinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TransactionItemBinding implements ViewBinding {
    public final View divider;
    public final ImageView icon;
    public final ConstraintLayout root;
    public final ViennaTextView subtitleView;
    public final ViennaTextView titleView;
    public final ImageView trailingIcon;
    public final ViennaTextView valueView;

    /**
     * Arguments map by position: the two ImageViews go to icon and then trailingIcon, and the
     * three ViennaTextViews go to titleView, subtitleView and valueView in that order. Mixing them
     * up still compiles.
     */
    public TransactionItemBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, ViennaTextView viennaTextView, ImageView imageView2, ViennaTextView viennaTextView2, ViennaTextView viennaTextView3) {
        this.root = constraintLayout;
        this.divider = view;
        this.icon = imageView;
        this.titleView = viennaTextView;
        this.trailingIcon = imageView2;
        this.subtitleView = viennaTextView2;
        this.valueView = viennaTextView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
