/*
 * Renders FeeItem rows: it accepts only FeeItem items, inflates the row through
 * feeItemBindingInflater and copies the hint and value strings into the two text views.
 */
package app.adapter

import ru.telvoro.torravan.databinding.RcdetailsItemAllaTorFeeBinding

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal class FeeItemDelegate : ViewBindingDelegateAdapter() {
    override val inflater: FeeItemBindingInflater = feeItemBindingInflater
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is FeeItem
    }
    override fun bindingInflater(): FeeItemBindingInflater = inflater
    override fun bindItem(binded: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        // bindItem relies on isForViewType having accepted the item; any other item type or
        // binding class makes these casts throw ClassCastException.
        item as FeeItem
        val binding = binded.binding as RcdetailsItemAllaTorFeeBinding
        binding.hintTextView.text = item.hint.toString()
        binding.valueTextView.text = item.value.toString()
    }
}
