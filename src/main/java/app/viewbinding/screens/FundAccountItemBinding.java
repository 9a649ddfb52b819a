/*
 * View binding for a fund account row: inflates the layout, then looks up the balance, subtitle
 * and title views by id under the root, binding balance to the amount field. Lookups run in that
 * order and stop at the first missing view, which becomes a NullPointerException naming that
 * view's resource. Only when all three are found does it return a binding with the root cast to
 * ConstraintLayout.
 */
package app.viewbinding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import brinezo.res.LayoutIds;
import brinezo.res.ViewIds;

import ru.telvoro.ui.view.amount.UiAmountTextView;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class FundAccountItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final UiAmountTextView amount;
    public final ViennaTextView subtitle;
    public final ViennaTextView title;

    public FundAccountItemBinding(ConstraintLayout root, UiAmountTextView amount, ViennaTextView subtitle, ViennaTextView title) {
        this.root = root;
        this.amount = amount;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static FundAccountItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so rootView is the layout's own root; attaching is done by
        // hand afterwards, which requires a non-null parent when attachToParent is true.
        View rootView = inflater.inflate(LayoutIds.rcfundoperations_operation_item_fund_account, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Shared by the three failure branches; getResourceName turns the missing id into its full
        // resource name for the error text.
        String resourceName;
        int balanceId = ViewIds.balance;
        UiAmountTextView amount = (UiAmountTextView) ViewBindings.findChildViewById(rootView, balanceId);
        if (amount != null) {
            int subtitleId = ViewIds.subtitle;
            ViennaTextView subtitle = (ViennaTextView) ViewBindings.findChildViewById(rootView, subtitleId);
            if (subtitle != null) {
                int titleId = ViewIds.title;
                ViennaTextView title = (ViennaTextView) ViewBindings.findChildViewById(rootView, titleId);
                if (title != null) {
                    return new FundAccountItemBinding((ConstraintLayout) rootView, amount, subtitle, title);
                }
                resourceName = rootView.getResources().getResourceName(titleId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            resourceName = rootView.getResources().getResourceName(subtitleId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resourceName = rootView.getResources().getResourceName(balanceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
