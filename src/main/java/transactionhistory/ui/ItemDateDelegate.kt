/*
 * Renders a date header row with the day's signed total. It handles ItemDateModel items, writes
 * the date text and the formatted amount, and swaps the amount for a placeholder when amounts are
 * hidden. Items match only when they are fully equal, and their contents are compared by the date
 * string alone.
 */
package transactionhistory.ui

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.View
import app.binding4.DateItemBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import app.compose.support.ComposeSupportHelpers

class ItemDateDelegate() :
    DelegateAdapter2<TransactionHistoryModel.Item.ItemDateModel, DateItemBinding>() {

    override val inflater = ItemDateInflater

    override fun isForViewType(
        item: DelegateAdapter.ItemType
    ): Boolean {
        return item is TransactionHistoryModel.Item.ItemDateModel
    }

    override fun checkItemsSame(
        oldItem: TransactionHistoryModel.Item.ItemDateModel,
        newItem: TransactionHistoryModel.Item.ItemDateModel
    ): Boolean {
        // The model's == is used, so items that differ in any compared field count as different
        // rows.
        return oldItem == newItem
    }

    override fun checkContentsSame(
        oldItem: TransactionHistoryModel.Item.ItemDateModel,
        newItem: TransactionHistoryModel.Item.ItemDateModel
    ): Boolean {
        // Only the date text is compared here.
        return oldItem.date == newItem.date
    }

    override fun bindItem(holder: BindingViewHolder<DateItemBinding>, entity: TransactionHistoryModel.Item.ItemDateModel): Unit = with(holder) {
        bind(entity)
        val dayStatisticTextView = binding.dayStatisticTextView
        binding.dateTextView.text = entity.date
        // A null day amount gives an empty string, which also keeps the placeholder hidden below.
        val textToShow = entity.dayAmount?.let {
            ComposeSupportHelpers.formatSignedAmount(
                it.value,
                it.currency.symbol,
                true
            )
        } ?: ""
        dayStatisticTextView.text = textToShow
        // For example, isHiddenAmounts true with a null dayAmount leaves both the amount and the
        // placeholder GONE. isHiddenAmounts false shows the amount view even when its text is
        // empty.
        dayStatisticTextView.visibility = if (entity.isHiddenAmounts) View.GONE else View.VISIBLE
        // The placeholder replaces the amount only when there is an amount to hide.
        binding.hiddenDayStatisticView.visibility =
            if (entity.isHiddenAmounts && textToShow.isNotBlank()) View.VISIBLE else View.GONE
    }
}
