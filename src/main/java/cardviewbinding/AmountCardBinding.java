/*
 * Holds direct references to the views of a card that shows a title, a subtitle, a detail text and
 * an amount, so callers reach them without lookups. The card view is the root handed to the
 * view-binding framework.
 */
package cardviewbinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.amount.UiAmountTextView;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class AmountCardBinding implements ViewBinding {
    public final UiAmountTextView amountView;
    public final ViennaTextView detailView;
    public final CardView rootCard;
    public final ViennaTextView subtitleView;
    public final ViennaTextView titleView;

    /**
     * Parameter order is root card, title, subtitle, detail, amount. The three text views share
     * one type, so swapping them would still compile.
     */
    public AmountCardBinding(CardView cardView, ViennaTextView viennaTextView, ViennaTextView viennaTextView2, ViennaTextView viennaTextView3, UiAmountTextView uiAmountTextView) {
        this.rootCard = cardView;
        this.titleView = viennaTextView;
        this.subtitleView = viennaTextView2;
        this.detailView = viennaTextView3;
        this.amountView = uiAmountTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootCard;
    }
}
