/*
 * Keeps the three text views of a fund commission row together with the row itself, so callers
 * fill in its texts directly.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

/** Binding of dalrarel_item_fund_commission: description, title and value of a fund commission. */
public final class FundCommissionBinding implements ViewBinding {
    public final ru.telvoro.alrazo.widget.ViennaTextView commissionDescriptionTextView;
    public final ru.telvoro.alrazo.widget.ViennaTextView commissionTitleTextView;
    public final ru.telvoro.alrazo.widget.ViennaTextView commissionValueTextView;
    public final android.widget.LinearLayout rootView;

    /**
     * All three text views share one type, so callers must pass description, title and value in
     * this order; a swap compiles and puts each text into the wrong view.
     */
    public FundCommissionBinding(android.widget.LinearLayout rootView, ru.telvoro.alrazo.widget.ViennaTextView commissionDescriptionTextView, ru.telvoro.alrazo.widget.ViennaTextView commissionTitleTextView, ru.telvoro.alrazo.widget.ViennaTextView commissionValueTextView) {
        this.rootView = rootView;
        this.commissionDescriptionTextView = commissionDescriptionTextView;
        this.commissionTitleTextView = commissionTitleTextView;
        this.commissionValueTextView = commissionValueTextView;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }
}
