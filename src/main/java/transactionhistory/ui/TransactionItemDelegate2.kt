/*
 * Adapts transaction history items for a composite list adapter. It claims every ItemTransaction,
 * inflates the row through TransactionItemInflater, and fills the row by setting Compose content
 * built from the item, the holder and this delegate. The layout id and the four event handlers are
 * kept on the delegate so the row content and binders can reach them.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.transactionhistory.actions.TransactionListEventHandler
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.dorlevan.databinding.TransactionhistoryV3ItemComposeCommonBinding
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel

class TransactionItemDelegate2(
    val layoutId: Int,
    val onClick: TransactionListEventHandler,
    val onReceiptClick: TransactionListEventHandler,
    val onGoodsServicesStatementClick: TransactionListEventHandler,
    val onRepeatClick: TransactionListEventHandler,
) : ViewBindingDelegateAdapter() {
    val stateFlow = app.flow.stateFlowOf<String?>(null)

    override fun isForViewType(item: ItemType): Boolean =
        item is TransactionHistoryModel.Item.ItemTransaction

    /**
     * Both identity and contents use full equality, so any field change counts as a new item
     * rather than an updated one. The casts throw if the adapter passes an item of another type.
     */
    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as TransactionHistoryModel.Item.ItemTransaction
        newItem as TransactionHistoryModel.Item.ItemTransaction

        return oldItem == newItem
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as TransactionHistoryModel.Item.ItemTransaction
        newItem as TransactionHistoryModel.Item.ItemTransaction

        return oldItem == newItem
    }

    override val inflater = TransactionItemInflater
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = inflater

    /**
     * holder.bind(item) runs before the binding cast. The cast depends on the inflater producing
     * the compose common binding.
     */
    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        item as TransactionHistoryModel.Item.ItemTransaction
        holder.bind(item)

        val binding = holder.binding as TransactionhistoryV3ItemComposeCommonBinding

        binding.root.setContent {
            ComposeItem2Content(item = item, holder = holder, delegate = this)
        }
    }
}
