/*
 * Holds the views of a card layout: a ConstraintLayout root, an inner content ConstraintLayout, a
 * ViennaSquircle, an icon and four ViennaTextViews. The constructor only copies references, and
 * getRoot returns the outer root, not content.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class OrderCardBinding implements ViewBinding {
    public final ConstraintLayout content;
    public final AppCompatImageView icon;
    public final ViennaSquircle squircle;
    public final ViennaTextView subtitleText;
    public final ViennaTextView titleText;
    public final ViennaTextView valueText;
    public final ViennaTextView range;
    public final ConstraintLayout root;

    /**
     * Parameter order (root, content, squircle, titleText, icon, subtitleText, valueText, range)
     * differs from field order, and the four text views share a type, so a misordered call still
     * compiles.
     */
    public OrderCardBinding(ConstraintLayout root, ConstraintLayout content, ViennaSquircle squircle, ViennaTextView titleText, AppCompatImageView icon, ViennaTextView subtitleText, ViennaTextView valueText, ViennaTextView range) {
        this.root = root;
        this.content = content;
        this.squircle = squircle;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.range = range;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return root;
    }
}
