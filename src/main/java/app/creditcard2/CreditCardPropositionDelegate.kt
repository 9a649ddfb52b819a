/*
 * Binds a credit card proposition row. It fills the title, a ruble credit limit and the rate from
 * the product's pre-approved card, and sends a tap on the row to the navigation mapper. The
 * file-level suppression lets this file use members that are not normally visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.creditcard2

import app.creditcard.products.CreditCardNavigationMapper
import app.creditcard.products.StringIds
import app.currency.Currency
import creditcardbindings.CreditCardPropositionBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.galvevia.presentation.model.CreditCardPropositionsModel

class CreditCardPropositionDelegate(
    internal val onClick: CreditCardNavigationMapper
) : DelegateAdapter2<CreditCardPropositionsModel, CreditCardPropositionBinding>() {

    override val inflater = CreditCardPropositionBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is CreditCardPropositionsModel

    override fun bindItem(holder: BindingViewHolder<CreditCardPropositionBinding>, entity: CreditCardPropositionsModel): Unit = with(holder) {
        with(binding) {
            // Only a pre-approved credit card offer is shown
            entity.creditCardProduct.preApprovedOffer?.preApprovedCreditCard?.apply {
                titleView.setText(entity.creditCardProduct.productName)
                limitLabel.setText(context.getString(StringIds.galvevia_credit_limit))
                amountView.setCurrency(Currency.RUBLE)
                // Inside apply, limit and rate are read from the pre-approved card, and limit is
                // converted to Double for the amount view.
                amountView.setAmount(limit.toDouble())
                // The rate is passed as a format argument into the percent string resource.
                rateText.setText(context.getString(StringIds.galvevia_credit_percent, rate))
                root.setOnClickListener {
                    // The handler receives the whole model, not only the card.
                    onClick.openValsaRelDescription(entity)
                }
            }
        }
    }
}
