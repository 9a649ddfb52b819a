/*
 * Adapter delegate that renders SearchFromDirectoryItemType entries as CellBinding rows in a
 * composite adapter. isForViewType selects this delegate, and rows are inflated through
 * ItemBindingInflater. The click handler is wired once per holder in onViewCreated, while bindItem
 * fills the cell on every bind.
 */
package sybeza.searchfromdirectory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding3.CellBinding
import app.eventdispatch.EventHandlerReference
import app.accountclose.events.DispatchLambda2
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.SearchFromDirectoryItemType
import ru.telvoro.uiext.setOnClickHandler

class SearchFromDirectoryDelegate(
    val onClick: EventHandlerReference,
) : DelegateAdapter2<SearchFromDirectoryItemType, CellBinding>() {

    val itemInflater = ItemBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is SearchFromDirectoryItemType
    }

    /**
     * Items count as the same only when both title and description match. A text change therefore
     * makes the pair different items rather than a content change. checkContentsSame repeats the
     * same test.
     */
    override fun checkItemsSame(oldItem: SearchFromDirectoryItemType, newItem: SearchFromDirectoryItemType): Boolean {
        return oldItem.title == newItem.title && oldItem.description == newItem.description
    }

    override fun checkContentsSame(oldItem: SearchFromDirectoryItemType, newItem: SearchFromDirectoryItemType): Boolean {
        return oldItem.title == newItem.title && oldItem.description == newItem.description
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CellBinding {
        return itemInflater
    }

    override fun bindItem(holder: BindingViewHolder<CellBinding>, item: SearchFromDirectoryItemType) {
        holder.bind(item)
        val binding = holder.binding as CellBinding
        with(binding.cell) {
            // Non-search items are shown in sub-headline mode, and search items as regular cells.
            isSubHeadlineMode = !item.isSearchItem
            title = item.title
            description = item.description
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<CellBinding>) {
        val binding = holder.binding as CellBinding
        // The handler captures the delegate and the holder rather than a specific item.
        binding.cell.setOnClickHandler(DispatchLambda2(14, this, holder))
    }
}
