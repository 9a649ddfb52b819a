package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.DelegateAdapter2
import alrazo.cellbinding.CellBinding

/**
 * bind throws ClassCastException for every item, which matches accepts rejecting every item.
 */
class HiddenItemDelegate : DelegateAdapter2() {
    override val inflater = CellInflater.inflater

    // This delegate accepts no items
    override fun accepts(item: ItemType): Boolean {
        return false
    }

    override fun setupClicks(holder: BindingViewHolder) {
        ((holder.binding as CellBinding).cell).setOnClickListener(CompositeClickListener(this, holder, 0))
    }
    override fun bind(holder: BindingViewHolder, item: ItemType) {
        // No item type can be bound by this delegate
        throw ClassCastException()
    }
}
