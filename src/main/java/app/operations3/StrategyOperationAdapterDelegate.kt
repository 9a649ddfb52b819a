/*
 * Adapter delegate for strategy operation rows. It accepts OperationCellItem, treats items with
 * equal operation ids as the same row, renders each operation with Compose inside the row's
 * ComposeView, and reports taps to onItemClick. The holder's stored item links binding to click
 * handling.
 */
package app.operations3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import paging.CylaLiaClickHandler
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import viewbinding2.ComposeListBinding

class StrategyOperationAdapterDelegate(internal val onItemClick: CylaLiaClickHandler) :
    ViewBindingDelegateAdapter() {

    override val inflater = StrategyOperationInflater

    override fun isForViewType(item: ItemType): Boolean {
        return item is OperationCellItem
    }

    /**
     * Only the id is compared; changes to other fields are left to content equality, which
     * OperationCellItem bases on the whole entity.
     */
    override fun checkItemsSame(old: ItemType, new: ItemType): Boolean {
        val oldItem = old as OperationCellItem
        val newItem = new as OperationCellItem
        return oldItem.operation.id == newItem.operation.id
    }

    /**
     * Returning an inflater that accepts a nullable parent is allowed, because function types are
     * contravariant in their parameters.
     */
    override fun bindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding {
        return inflater
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        val operationItem = item as OperationCellItem
        // Stores the item on the holder, so the click listener from onViewCreated reads the item
        // bound now and not the one bound when the view was created.
        holder.bind(operationItem)

        val binding = holder.binding as ComposeListBinding

        // Each bind replaces the composition's content with the current operation, so a recycled
        // row shows no earlier operation.
        binding.contentView.setContent {
            FuturePageTheme {
                Operation(
                    item = operationItem.operation
                )
            }
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        // Set once per holder; the cast requires bindItem to have stored an OperationCellItem
        // before any tap.
        holder.itemView.setOnClickListener {
            onItemClick((holder.item as OperationCellItem).operation)
        }
    }
}
