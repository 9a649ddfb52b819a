/*
 * Renders AccentButtonItemType items: bindItem sets the item's text as the button title and passes
 * the item's onClick to the holder as its click listener.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.rcapitalcommon.presentation.ui.adapter.AccentButtonItemType
import alrazo.cellbinding.ActionButtonsBinding

class AccentButtonDelegate :
    DelegateAdapter2<DelegateAdapter.ItemType, ActionButtonsBinding>() {

    override val inflater = AccentButtonInflater.inflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is AccentButtonItemType

    override fun bindItem(holder: BindingViewHolder<ActionButtonsBinding>, item: DelegateAdapter.ItemType) {
        // An item that is not an AccentButtonItemType throws ClassCastException here, and
        // isForViewType accepts only that type.
        item as AccentButtonItemType
        with(holder.binding as ActionButtonsBinding) {
            secondaryButton.setTitle(item.text)
        }
        holder.setClickListener(item.onClick)
    }
}
