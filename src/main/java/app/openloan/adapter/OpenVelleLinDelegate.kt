/*
 * Adapter delegate that draws OpenVelleLinModelWrapper items as amount cards. Binding uses only
 * the preapproved loan inside the special proposition, filling texts, a ruble amount and a click
 * handler.
 */
package app.openloan.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.currency.Currency2
import app.openloan.res.OpenLoanEntryAction
import app.openloan.res.OpenLoanStringIds
import cardviewbinding.AmountCardBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.openloan.presentation.model.OpenVelleLinModelWrapper

class OpenVelleLinDelegate(
    internal val onClick: OpenLoanEntryAction
) : DelegateAdapter2<OpenVelleLinModelWrapper, AmountCardBinding>() {
    override val inflater = OpenVelleLinDelegateBindingInflater

    /**
     * Claims only OpenVelleLinModelWrapper items.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is OpenVelleLinModelWrapper
    }

    override fun bindItem(holder: BindingViewHolder<AmountCardBinding>, entity: OpenVelleLinModelWrapper): Unit = with(holder) {
        val specialPropositionEntity = entity.openLoanSpecialPropositionEntity

        with(binding) {
            // When preapprovedLoan is null, nothing inside this block runs: no text is set and no
            // click listener is attached.
            specialPropositionEntity.rawProposition.preapprovedLoan?.let { raw ->
                with(detailView) {
                    text = specialPropositionEntity.title
                }

                with(titleView) {
                    text = context.getString(OpenLoanStringIds.openloan_credit_amount)
                }

                with(amountView) {
                    currency = Currency2.RUBLE
                    // maxAmount is converted to Double and shown in rubles.
                    amount = raw.maxAmount.toDouble()
                }

                with(subtitleView) {
                    // The rate is inserted as text, so a rate of 12.5 fills the format argument
                    // with "12.5".
                    text = context
                        .getString(OpenLoanStringIds.openloan_credit_percent, raw.loanRate.toString())
                }
                rootCard.setOnClickListener {
                    // Reports the whole wrapper, while the default delegate reports only its inner
                    // entity.
                    onClick.onSpecialOpeningRequest(entity)
                }
            }
        }
    }
}
