package transactionhistory.ui

import app.binding4.ButtonLinearBinding
import app.transactionhistory.actions.TransactionListEventHandler
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.uiext.setOnClickHandler

class ItemErrorStateDelegate(private val onClick: TransactionListEventHandler.TransactionListDelegateEventHandler) :
    ViewBindingDelegateAdapter<TransactionHistoryModel.Item.ItemErrorStateModel, ButtonLinearBinding>() {

    override val bindingInflater = ItemErrorStateInflater

    override fun isForViewType(
        item: DelegateAdapter.ItemType
    ): Boolean {
        return item is TransactionHistoryModel.Item.ItemErrorStateModel
    }

    override fun checkItemsSame(
        oldItem: TransactionHistoryModel.Item.ItemErrorStateModel,
        newItem: TransactionHistoryModel.Item.ItemErrorStateModel
    ): Boolean {
        // Every inline error model matches any other, with equal contents, so a replacing model is
        // never rebound.
        return true
    }

    override fun checkContentsSame(
        oldItem: TransactionHistoryModel.Item.ItemErrorStateModel,
        newItem: TransactionHistoryModel.Item.ItemErrorStateModel
    ): Boolean {
        return true
    }

    override fun BindingViewHolder<ButtonLinearBinding>.bindItem(
        entity: TransactionHistoryModel.Item.ItemErrorStateModel
    ) {
        // Set on each bind, so the handler sends the entity this row now shows.
        setOnClickHandler(view = binding.refreshButton) {
            onClick(entity)
        }
    }
}
