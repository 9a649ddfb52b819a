/*
 * Displays an informational text row. It handles ItemInfoMessageModel items and writes the model's
 * text into the bound text view. Items are identified by text alone, and their contents always
 * compare equal. It takes no handler, so the row reacts to no clicks.
 */
package transactionhistory.ui

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.binding4.TextFrameBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel

class ItemInfoMessageDelegate() :
    DelegateAdapter2<TransactionHistoryModel.Item.ItemInfoMessageModel, TextFrameBinding>() {

    override val inflater = ItemInfoMessageStateInflater

    override fun isForViewType(
        item: DelegateAdapter.ItemType
    ): Boolean {
        return item is TransactionHistoryModel.Item.ItemInfoMessageModel
    }

    override fun checkItemsSame(
        oldItem: TransactionHistoryModel.Item.ItemInfoMessageModel,
        newItem: TransactionHistoryModel.Item.ItemInfoMessageModel
    ): Boolean {
        // Equal text means the same item, and since text is the only value shown, the contents
        // then match as well.
        return oldItem.text == newItem.text
    }

    override fun checkContentsSame(
        oldItem: TransactionHistoryModel.Item.ItemInfoMessageModel,
        newItem: TransactionHistoryModel.Item.ItemInfoMessageModel
    ): Boolean {
        return true
    }

    override fun bindItem(holder: BindingViewHolder<TextFrameBinding>, entity: TransactionHistoryModel.Item.ItemInfoMessageModel): Unit = with(holder) {
        // The text is written again on every bind, so a recycled holder shows the current item's
        // message.
        binding.textView.text = entity.text
    }
}
