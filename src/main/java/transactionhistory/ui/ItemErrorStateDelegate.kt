/*
 * Renders an inline error row with a refresh button. It handles ItemErrorStateModel items, and
 * each bind sets a click handler that passes the bound model to the injected handler. Any two such
 * items count as the same item with the same content. Nothing from the model is written into the
 * view.
 */
package transactionhistory.ui

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.binding4.ButtonLinearBinding
import app.transactionhistory.actions.TransactionListEventHandler
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.uiext.setOnClickHandler

class ItemErrorStateDelegate(private val onClick: TransactionListEventHandler.TransactionListDelegateEventHandler) :
    DelegateAdapter2<TransactionHistoryModel.Item.ItemErrorStateModel, ButtonLinearBinding>() {

    override val inflater = ItemErrorStateInflater

    override fun isForViewType(
        item: DelegateAdapter.ItemType
    ): Boolean {
        return item is TransactionHistoryModel.Item.ItemErrorStateModel
    }

    /**
     * Every inline error item shares one identity, so list updates treat them as the same row.
     */
    override fun checkItemsSame(
        oldItem: TransactionHistoryModel.Item.ItemErrorStateModel,
        newItem: TransactionHistoryModel.Item.ItemErrorStateModel
    ): Boolean {
        return true
    }

    override fun checkContentsSame(
        oldItem: TransactionHistoryModel.Item.ItemErrorStateModel,
        newItem: TransactionHistoryModel.Item.ItemErrorStateModel
    ): Boolean {
        return true
    }

    /**
     * The listener is set on each bind and captures the entity directly, and the holder's bind is
     * not called here.
     */
    override fun bindItem(holder: BindingViewHolder<ButtonLinearBinding>, entity: TransactionHistoryModel.Item.ItemErrorStateModel): Unit = with(holder) {
        setOnClickHandler(view = binding.refreshButton) {
            onClick(entity)
        }
    }
}
