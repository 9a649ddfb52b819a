/*
 * Shows a section title: the delegate claims SectionTitleItem2 items, inflates through
 * SectionTitleInflater, and on bind copies the item's title into the binding's hintView.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import alrazo.cellbinding.ValueTextBinding

class SectionTitleDelegate : ViewBindingDelegateAdapter() {

    override val inflater = SectionTitleInflater.inflater

    override fun isForViewType(item: ItemType) = item is SectionTitleItem2

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        // This cast succeeds as long as the adapter binds only items that passed isForViewType.
        val sectionTitleItem = item as SectionTitleItem2
        (holder.binding as ValueTextBinding).hintView.text = sectionTitleItem.title
    }
}
