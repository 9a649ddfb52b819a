/*
 * Keeps references to a card view and its title and secondary text views. getRoot exposes the card
 * as the binding's root.
 */
package cardviewbinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ResultCardBinding implements ViewBinding {
    public final CardView rootCard;
    public final ViennaTextView secondaryTextView;
    public final ViennaTextView titleView;

    /**
     * Argument order is card, title, then secondary text. The two texts share a type, so the
     * compiler cannot catch a swap.
     */
    public ResultCardBinding(CardView cardView, ViennaTextView viennaTextView, ViennaTextView viennaTextView2) {
        this.rootCard = cardView;
        this.titleView = viennaTextView;
        this.secondaryTextView = viennaTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootCard;
    }
}
