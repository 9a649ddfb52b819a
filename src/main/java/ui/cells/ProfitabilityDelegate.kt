/*
 * Binds ProfitabilityItemType rows into a ProfitabilityView and supplies its own item and content
 * comparison, with contents judged by the same rule as identity.
 */
package ui.cells

import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.rcapitalcommon.presentation.ui.adapter.ProfitabilityItemType
import alrazo.cellbinding.ProfitabilityBinding

class ProfitabilityDelegate :
    DelegateAdapter2<DelegateAdapter.ItemType, ProfitabilityBinding>() {

    override val inflater = ProfitabilityInflater.inflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is ProfitabilityItemType

    override fun checkItemsSame(
        oldItem: DelegateAdapter.ItemType,
        newItem: DelegateAdapter.ItemType
    ): Boolean {
        oldItem as ProfitabilityItemType
        newItem as ProfitabilityItemType
        // amount uses == while profitValue uses compareTo, so profitValue values that compare
        // equal but differ under equals still match. description is not compared, so items that
        // differ only in description pass both checks.
        return oldItem.amount == newItem.amount &&
            oldItem.profitValue.compareTo(newItem.profitValue) == 0
    }

    override fun checkContentsSame(
        oldItem: DelegateAdapter.ItemType,
        newItem: DelegateAdapter.ItemType
    ): Boolean =
        checkItemsSame(oldItem, newItem)

    override fun bindItem(holder: BindingViewHolder<ProfitabilityBinding>, item: DelegateAdapter.ItemType) {
        item as ProfitabilityItemType
        with(holder.binding as ProfitabilityBinding) {
            // The pattern joins marker and absolute with a non-breaking space so they stay
            // together on one line, and puts relative in parentheses before a percent sign.
            currentView.setProfitability(
                pattern = "#marker#\u00a0#absolute# (#relative#%) #description#",
                absolute = item.amount,
                relative = item.profitValue,
                description = item.description,
            )
        }
    }
}
