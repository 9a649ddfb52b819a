package app.infotypes

import layoutbinding.ItemViewHolder
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class TwoLineItemDelegate :
    ViewBindingDelegateAdapter<RatesHeaderType, ItemViewHolder>() {
    override val factory: RatesHeaderInflater = RatesHeaderInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is RatesHeaderType
    }

    override fun checkItemsSame(
        oldItem: DelegateAdapter.ItemType,
        newItem: DelegateAdapter.ItemType
    ): Boolean {
        // Item identity is full value equality of RatesHeaderType, so any change to the header is
        // treated as a new item rather than an update in place.
        return (oldItem as RatesHeaderType) == (newItem as RatesHeaderType)
    }

    override fun checkContentsSame(
        oldItem: DelegateAdapter.ItemType,
        newItem: DelegateAdapter.ItemType
    ): Boolean {
        // The casts assume isForViewType already routed only RatesHeaderType here. Any other item
        // type throws ClassCastException.
        return (oldItem as RatesHeaderType).ratesHeader ==
                (newItem as RatesHeaderType).ratesHeader &&
                oldItem.ratesSubtitle == newItem.ratesSubtitle
    }

    override fun bindItem(holder: BindingViewHolder<ItemViewHolder>, item: DelegateAdapter.ItemType) {
        // The smart cast lets the lines below read the fields without casting again.
        item as RatesHeaderType
        holder.binding.run {
            tvRateTitle.text = item.ratesHeader
            tvRateSubtitle.text = item.ratesSubtitle
        }
    }
}
