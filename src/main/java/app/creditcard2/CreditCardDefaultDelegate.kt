/*
 * Shows a default credit card model in the carded item layout of a composite adapter. The delegate
 * claims only CreditCardDefaultModel items; binding fills the title and value texts and forwards
 * row clicks to the callback.
 */
package app.creditcard2

import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.galvevia.databinding.CreditcardItemDefaultCardedBinding
import ru.telvoro.galvevia.presentation.model.CreditCardDefaultModel

class CreditCardDefaultDelegate(
    internal val onClick: (CreditCardDefaultModel) -> Unit
) :
    DelegateAdapter2<CreditCardDefaultModel, CreditcardItemDefaultCardedBinding>() {

    override fun bindingInflater() = CreditCardDefaultBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is CreditCardDefaultModel

    override fun bindItem(holder: BindingViewHolder<CreditcardItemDefaultCardedBinding>, entity: CreditCardDefaultModel): Unit = with(holder) {
        with(binding) {
            titleTextView.text = entity.creditCardProduct.productName

            // The value line joins the description and value of the product's second feature with
            // one space, so description "Limit" and value "500" give "Limit 500".
            val maxCreditLimit = entity.creditCardProduct.features.second
            val formattedLimit = "${maxCreditLimit.description} ${maxCreditLimit.value}"

            valueTextView.text = formattedLimit

            root.setOnClickListener {
                onClick(entity)
            }
        }
    }
}
