/*
 * View binding for a pair of stacked texts inside a constraint layout, returning the outer layout
 * as its root.
 */
package app.ui.binding8;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextPairBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ViennaTextView pairBottomText;
    public final ViennaTextView pairTopText;
    public final ConstraintLayout rootView;

    /**
     * The bottom text comes before the top text, and both are ViennaTextView, so passing them in
     * visual order compiles but swaps them; the same holds for the two ConstraintLayout
     * parameters.
     */
    public TextPairBinding(ConstraintLayout rootView, ViennaTextView pairBottomText,
                            ViennaTextView pairTopText, ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.pairBottomText = pairBottomText;
        this.pairTopText = pairTopText;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
