/*
 * Delegate that reuses the common cell layout but matches no item type, so normal matching never
 * routes items to it; a view it creates still gets a CompositeClickListener on its cell.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import alrazo.cellbinding.CellBinding

class HiddenItemDelegate : ViewBindingDelegateAdapter() {
    override val inflater = CellInflater.inflater

    // This delegate accepts no items
    override fun isForViewType(item: ItemType): Boolean {
        return false
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        ((holder.binding as CellBinding).cell).setOnClickListener(CompositeClickListener(this, holder, 0))
    }
    /**
     * Reached only when an item is bound to this delegate directly, since isForViewType never
     * matches.
     */
    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        // No item type can be bound by this delegate
        throw ClassCastException()
    }
}
