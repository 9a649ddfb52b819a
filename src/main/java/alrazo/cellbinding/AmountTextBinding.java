/*
 * Keeps an amount text view and a currency text view, both fixed at construction. With no wrapping
 * layout stored, getRoot reports amountView as the root, so currencyView is reachable only through
 * its field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class AmountTextBinding implements ViewBinding {

    @NonNull
    public final ViennaTextView amountView;

    @NonNull
    public final ViennaTextView currencyView;

    public AmountTextBinding(
            @NonNull ViennaTextView amountView,
            @NonNull ViennaTextView currencyView
    ) {
        this.amountView = amountView;
        this.currencyView = currencyView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return amountView;
    }
}
