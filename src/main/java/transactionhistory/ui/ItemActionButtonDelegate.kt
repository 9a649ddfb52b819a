/*
 * Shows an action-button row in the transaction list. It handles only ItemActionButtonModel items
 * and sets the button title from the model on each bind. Taps are forwarded with that bound model
 * to the injected handler. Items are identified by their button text, and their contents always
 * compare equal.
 */
package transactionhistory.ui

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.binding4.ButtonFrameBinding
import app.transactionhistory.actions.TransactionListEventHandler
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.uiext.setOnClickHandler

class ItemActionButtonDelegate(private val onActionButtonClick: TransactionListEventHandler.TransactionListDelegateEventHandler) :
    DelegateAdapter2<TransactionHistoryModel.Item.ItemActionButtonModel, ButtonFrameBinding>() {

    override val inflater = ItemButtonStateInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is TransactionHistoryModel.Item.ItemActionButtonModel
    }

    /**
     * Two button items with equal text count as the same row, even if other fields of the model
     * differ.
     */
    override fun checkItemsSame(
        oldItem: TransactionHistoryModel.Item.ItemActionButtonModel,
        newItem: TransactionHistoryModel.Item.ItemActionButtonModel
    ): Boolean {
        return oldItem.text == newItem.text
    }

    /**
     * Once items match by text nothing else is compared, so contents always count as unchanged.
     */
    override fun checkContentsSame(
        oldItem: TransactionHistoryModel.Item.ItemActionButtonModel,
        newItem: TransactionHistoryModel.Item.ItemActionButtonModel
    ): Boolean {
        return true
    }

    /**
     * Every bind sets a new click handler that captures this entity, so a recycled holder reports
     * the model it was last bound to.
     */
    override fun bindItem(holder: BindingViewHolder<ButtonFrameBinding>, entity: TransactionHistoryModel.Item.ItemActionButtonModel): Unit = with(holder) {
        val button = binding.button
        button.setTitle(entity.text)
        setOnClickHandler(view = button) {
            onActionButtonClick(entity)
        }
    }
}
