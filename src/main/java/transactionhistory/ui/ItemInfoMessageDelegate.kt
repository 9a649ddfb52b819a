package transactionhistory.ui

import app.binding4.TextFrameBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel

class ItemInfoMessageDelegate() :
    ViewBindingDelegateAdapter<TransactionHistoryModel.Item.ItemInfoMessageModel, TextFrameBinding>() {

    override val bindingInflater = ItemInfoMessageStateInflater

    override fun isForViewType(
        item: DelegateAdapter.ItemType
    ): Boolean {
        return item is TransactionHistoryModel.Item.ItemInfoMessageModel
    }

    override fun checkItemsSame(
        oldItem: TransactionHistoryModel.Item.ItemInfoMessageModel,
        newItem: TransactionHistoryModel.Item.ItemInfoMessageModel
    ): Boolean {
        // Rows match by text, the only bound field, so contents always count as equal.
        return oldItem.text == newItem.text
    }

    override fun checkContentsSame(
        oldItem: TransactionHistoryModel.Item.ItemInfoMessageModel,
        newItem: TransactionHistoryModel.Item.ItemInfoMessageModel
    ): Boolean {
        return true
    }

    override fun BindingViewHolder<TextFrameBinding>.bindItem(
        entity: TransactionHistoryModel.Item.ItemInfoMessageModel
    ) {
        // A text change makes a new row through checkItemsSame, so this runs for it.
        binding.textView.text = entity.text
    }
}
