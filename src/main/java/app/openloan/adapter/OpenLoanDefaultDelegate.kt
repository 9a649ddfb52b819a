/*
 * Adapter delegate that draws OpenLoanDefaultModelWrapper items as result cards. It fills the
 * card's texts from the wrapped proposition entity and sends clicks to the OpenLoanEntryAction.
 */
package app.openloan.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.openloan.res.OpenLoanEntryAction
import cardviewbinding.ResultCardBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.openloan.domain.entity.isSecuredLoan
import ru.telvoro.openloan.presentation.model.OpenLoanDefaultModelWrapper

class OpenLoanDefaultDelegate(
    internal val onClick: OpenLoanEntryAction
) : DelegateAdapter2<OpenLoanDefaultModelWrapper, ResultCardBinding>() {
    override val inflater = OpenLoanDefaultDelegateBindingInflater

    /**
     * Claims only OpenLoanDefaultModelWrapper items.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is OpenLoanDefaultModelWrapper
    }

    override fun bindItem(holder: BindingViewHolder<ResultCardBinding>, entity: OpenLoanDefaultModelWrapper): Unit = with(holder) {
        with(binding) {
            val propositionEntity = entity.openVelleLinEntity

            // Secured loans show title and description joined by a space, e.g. "Loan" and "with
            // collateral" give "Loan with collateral"; other loans show only the title.
            titleView.text = if (propositionEntity.isSecuredLoan()) {
                "${propositionEntity.title} ${propositionEntity.description}"
            } else {
                propositionEntity.title
            }

            with(secondaryTextView) {
                // Builds feature2's description, a space, then feature2's title.
                text = buildString {
                    append(propositionEntity.feature2.description)
                    append(' ')
                    append(propositionEntity.feature2.title)
                }
            }

            // Each bind sets a new listener, replacing the previous one, and it reports the inner
            // proposition entity, not the wrapper.
            rootCard.setOnClickListener {
                onClick.onOpeningRequest(propositionEntity)
            }
        }
    }
}
