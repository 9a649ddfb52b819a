/*
 * Click listener for a bound view holder whose action value picks what a click does: action 1 only
 * reads the holder's item, while every other action throws ClassCastException when an item is
 * bound and does nothing when the item is null.
 */
package ui.cells;

import android.view.View;

import ru.telvoro.compositeadapter.BindingViewHolder;
import ru.telvoro.compositeadapter.DelegateAdapter;
import ru.telvoro.compositeadapter.ViewHolderExtensions;

public final class CompositeClickListener implements View.OnClickListener {

    public final BindingViewHolder holder;
    public final int action;

    public CompositeClickListener(DelegateAdapter adapter, BindingViewHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0 -> {
                // any bound item fails the cast expected here
                if (ViewHolderExtensions.getItem(this.holder) != null) {
                    throw new ClassCastException();
                }
            }
            case 1 -> {
                // Reads the bound item; nothing else happens here.
                DelegateAdapter.ItemType item = ViewHolderExtensions.getItem(this.holder);
            }
            // Any action other than 0 or 1 follows the same rule as action 0.
            default -> {
                if (ViewHolderExtensions.getItem(this.holder) != null) {
                    throw new ClassCastException();
                }
            }
        }
    }
}
