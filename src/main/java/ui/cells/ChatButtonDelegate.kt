/*
 * Adapter delegate for the chat button cell: it claims SingleItemType items, inflates through the
 * shared ChatButtonInflater instance, and wires the binding's cancelButton to an ActionDispatcher
 * built from this delegate once for each created view holder.
 */
package ui.cells

import cashorder.atm.ActionDispatcher
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.setOnClickHandler
import alrazo.cellbinding.ConfirmButtonsBinding

class ChatButtonDelegate(onClick: Function0<Unit>) : ViewBindingDelegateAdapter() {

    override fun isForViewType(item: ItemType): Boolean {
        return item is SingleItemType
    }

    override val inflater = ChatButtonInflater.inflater

    val onClick : Function0<Unit>

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        // The cast holds because the inflater above always returns a ConfirmButtonsBinding.
        val chatButton = (holder.binding as ConfirmButtonsBinding).cancelButton
        val dispatcher = ActionDispatcher(this, 12)
        chatButton.setOnClickHandler { dispatcher(it) }
    }

    init {
        this.onClick = onClick
    }
}
