/*
 * Keeps the views of a fund's tax block, six text views and the tips banner, so callers fill them
 * without lookups; getRoot hands back the block's LinearLayout.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

/** Binding of dalrarel_item_fund_tax: the fund's tax texts and its tips banner. */
public final class FundTaxBinding implements ViewBinding {
    public final ru.telvoro.alrazo.widget.ViennaTextView taxAdditionalInfoTextView;
    public final ru.telvoro.alrazo.widget.ViennaTips taxBanner;
    public final ru.telvoro.alrazo.widget.ViennaTextView taxBenefitsTextView;
    public final ru.telvoro.alrazo.widget.ViennaTextView taxMaxValueTextView;
    public final ru.telvoro.alrazo.widget.ViennaTextView taxSubscriptTextView;
    public final ru.telvoro.alrazo.widget.ViennaTextView taxSubtitleTextView;
    public final ru.telvoro.alrazo.widget.ViennaTextView taxTitleTextView;
    public final android.widget.LinearLayout rootView;

    /**
     * After rootView the parameters follow the field names alphabetically, banner included; six of
     * them share the ViennaTextView type, so a swap between texts compiles and shows each in the
     * wrong view. Every field is final and set only here.
     */
    public FundTaxBinding(android.widget.LinearLayout rootView, ru.telvoro.alrazo.widget.ViennaTextView taxAdditionalInfoTextView, ru.telvoro.alrazo.widget.ViennaTips taxBanner, ru.telvoro.alrazo.widget.ViennaTextView taxBenefitsTextView, ru.telvoro.alrazo.widget.ViennaTextView taxMaxValueTextView, ru.telvoro.alrazo.widget.ViennaTextView taxSubscriptTextView, ru.telvoro.alrazo.widget.ViennaTextView taxSubtitleTextView, ru.telvoro.alrazo.widget.ViennaTextView taxTitleTextView) {
        this.rootView = rootView;
        this.taxAdditionalInfoTextView = taxAdditionalInfoTextView;
        this.taxBanner = taxBanner;
        this.taxBenefitsTextView = taxBenefitsTextView;
        this.taxMaxValueTextView = taxMaxValueTextView;
        this.taxSubscriptTextView = taxSubscriptTextView;
        this.taxSubtitleTextView = taxSubtitleTextView;
        this.taxTitleTextView = taxTitleTextView;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }
}
