/*
 * Shows a RatesHeaderType as a list row with a title and subtitle. isForViewType claims the item
 * type, the two same-checks drive list diffing, and bindItem copies both texts into the binding.
 */
package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter2
import layoutbinding.ItemViewHolder
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

internal class TwoLineItemDelegate :
    DelegateAdapter2<RatesHeaderType, ItemViewHolder>() {
    override val inflater: RatesHeaderInflater = RatesHeaderInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is RatesHeaderType
    }

    /**
     * Identity is full equality, so checkContentsSame only runs for items that are already equal.
     */
    override fun checkItemsSame(oldItem: RatesHeaderType, newItem: RatesHeaderType): Boolean {
        return (oldItem as RatesHeaderType) == (newItem as RatesHeaderType)
    }

    /**
     * Compares just the two texts that bindItem shows.
     */
    override fun checkContentsSame(oldItem: RatesHeaderType, newItem: RatesHeaderType): Boolean {
        return (oldItem as RatesHeaderType).ratesHeader ==
                (newItem as RatesHeaderType).ratesHeader &&
                oldItem.ratesSubtitle == newItem.ratesSubtitle
    }

    override fun bindItem(holder: BindingViewHolder<ItemViewHolder>, item: RatesHeaderType) {
        item as RatesHeaderType
        holder.binding.run {
            tvRateTitle.text = item.ratesHeader
            tvRateSubtitle.text = item.ratesSubtitle
        }
    }
}
