/*
 * Binds a MilaRelItemType into the credit terms views built by MilaRelInflater. The visibility of
 * the two groups and the two titles follow whether milaRelInfo is present. Both the terms text and
 * the select cell route clicks to termsSelectCallback through ClickActionListener.
 */
package app.mortgage.cells

import app.milarel.ui.MortgageLoanRequestSummaryLambda
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.sybeza.presentation.model.loanrequest.MilaRelItemType
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ui.binding3.MilaRelBinding

internal class MilaRelDelegate(
    internal val termsSelectCallback: MortgageLoanRequestSummaryLambda
) : DelegateAdapter2<MilaRelItemType, MilaRelBinding>() {

    override val inflater = MilaRelInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is MilaRelItemType

    override fun checkItemsSame(oldItem: MilaRelItemType, newItem: MilaRelItemType): Boolean =
        oldItem == newItem

    /**
     * Items are matched by full equality, so a matched pair never differs in content.
     */
    override fun checkContentsSame(oldItem: MilaRelItemType, newItem: MilaRelItemType): Boolean = true

    override fun bindItem(holder: BindingViewHolder<MilaRelBinding>, entity: MilaRelItemType): Unit = with(holder) {
        // Exactly one group is visible: the view group when milaRelInfo is present, the select
        // group when it is null.
        binding.viewMilaRelGroup.setShownState(entity.milaRelInfo != null)
        binding.selectMilaRelGroup.setShownState(entity.milaRelInfo == null)

        // ClickActionListener reads termsSelectCallback from this delegate at click time, so that
        // property must stay visible to it.
        binding.termsTextView.setOnClickHandler(ClickActionListener(this@MilaRelDelegate, 0))

        with(binding.selectMilaRel) {
            // The icon click listener is cleared on every bind, then the cell itself gets the
            // click handler.
            setOnIconClickListener(null)
            setOnClickHandler(ClickActionListener(this@MilaRelDelegate, 1))
        }

        // With null milaRelInfo both titles are set to null.
        binding.milaRelCreditPeriod.setTitle(entity.milaRelInfo?.creditPeriod)
        binding.milaRelPledgeAmount.setTitle(entity.milaRelInfo?.pledgeAmount)
    }
}
