/*
 * Delegate adapter for OrderCommissionFeeItem rows: each bind hands the item to the holder, then
 * writes label to the text view and value and description to the value cell.
 */
package app.amountinput

import app.broker.bindings.OrderFeeItemBinding
import ru.telvoro.brinenor.presentation.ui.model.OrderCommissionFeeItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class OrderCommissionFeeDelegate : ViewBindingDelegateAdapter() {
    override val inflater = OrderFeeItemInflater

    override fun isForViewType(item: ItemType) = item is OrderCommissionFeeItem

    override fun checkItemsSame(old: ItemType, new: ItemType) = old == new

    /**
     * Only label is compared, so an item with an unchanged label but a changed value or
     * description counts as unchanged content and may not be rebound.
     */
    override fun checkContentsSame(old: ItemType, new: ItemType): Boolean {
        return (old as OrderCommissionFeeItem).label == (new as OrderCommissionFeeItem).label
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        item as OrderCommissionFeeItem

        holder.bind(item)
        with(holder.binding as OrderFeeItemBinding) {
            label.setText(item.label)

            value.setTitle(item.value)
            value.setDescription(item.description)
        }
    }
}
