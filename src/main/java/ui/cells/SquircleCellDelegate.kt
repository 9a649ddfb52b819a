/*
 * Delegate for squircle cells: it claims SquircleCellItem items and, on bind, copies the icon,
 * title and description into the ViennaSquircleCell. Its click listener is set once per created
 * holder as a CompositeClickListener built from this delegate, the holder and index 1.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import alrazo.cellbinding.SquircleCellBinding

class SquircleCellDelegate(onClick: Function1<Any?, Any?>) : ViewBindingDelegateAdapter() {

    override fun isForViewType(item: ItemType): Boolean {
        return item is SquircleCellItem
    }

    override val inflater = SquircleCellInflater.inflater

    val onClick : Function1<Any?, Any?>

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        val squircleCellItem = item as SquircleCellItem
        // The holder keeps the item it was most recently bound with, and each rebind of a recycled
        // holder replaces it.
        holder.item = item
        ((holder.binding) as SquircleCellBinding).squircleCell.apply {
            setIcon(squircleCellItem.iconRes)
            setTitle(squircleCellItem.title)
            setDescription(squircleCellItem.description)
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        (holder.binding as SquircleCellBinding).squircleCell.setOnClickListener(CompositeClickListener(this, holder, 1))
    }


    init {
        this.onClick = onClick
    }
}
