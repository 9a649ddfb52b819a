/*
 * Adapter delegate for transaction rows. It claims ItemTransaction items, inflates the row through
 * ItemTransactionInflater, and does one-time view setup when a holder is created. On each bind it
 * hands the item's fields to TransactionItemBinder. The colour resource given to the constructor
 * tints every row's state badge.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding
import app.compose7.ActionCallback
import app.squircle.prepareLogo
import app.transactionhistory.actions.TransactionListEventHandler
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.dorlevan.databinding.TransactionhistoryV3ItemTransactionBinding
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel

class TransactionItemDelegate(
    @ColorRes val colorRes: Int,
    val onClick: TransactionListEventHandler,
) : ViewBindingDelegateAdapter() {

    override val inflater = ItemTransactionInflater.inflater

    override fun isForViewType(item: ItemType): Boolean {
        return item is TransactionHistoryModel.Item.ItemTransaction
    }

    override fun checkItemsSame(old: ItemType, new: ItemType): Boolean {
        val o = old as TransactionHistoryModel.Item.ItemTransaction
        val n = new as TransactionHistoryModel.Item.ItemTransaction
        // Whole-object equality: any changed field makes the two entries count as different items,
        // not as one item with new contents. checkContentsSame applies the same test.
        return o == n
    }

    override fun checkContentsSame(old: ItemType, new: ItemType): Boolean {
        val o = old as TransactionHistoryModel.Item.ItemTransaction
        val n = new as TransactionHistoryModel.Item.ItemTransaction
        return o == n
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding {
        return inflater
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        val transaction = item as TransactionHistoryModel.Item.ItemTransaction
        holder.bind(transaction)
        val b = (holder.binding as TransactionhistoryV3ItemTransactionBinding)

        TransactionItemBinder.bindLogo(b.logoSquircle, transaction.logo)
        TransactionItemBinder.bindState(colorRes, b.stateImageView, transaction.stateLogo)
        TransactionItemBinder.bindTitle(b.titleTextView, transaction.title)
        TransactionItemBinder.bindDescription(b.descriptionTextView, transaction.description)

        // With no amount, the amount views are left untouched and keep whatever an earlier bind
        // set on them.
        transaction.amount?.let {
            TransactionItemBinder.bindAmount(b.amountTextView, b.hiddenAmountView, it, transaction.isHiddenAmounts)
        }

        // The container is shown or hidden on every bind, so a recycled row that had cashback
        // hides it for an item that has none.
        transaction.cashback?.let {
            b.cashbackContainer.visibility = View.VISIBLE
            TransactionItemBinder.bindCashback(
                transaction.isHiddenAmounts,
                b.cashbackTextView,
                b.hiddenCashbackView,
                b.cashbackImageView,
                it
            )
        } ?: run {
            b.cashbackContainer.visibility = View.GONE
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        val binding = holder.binding as TransactionhistoryV3ItemTransactionBinding
        binding.logoSquircle.prepareLogo()
        binding.logoSquircle.setDoWrapContentThatIsOverTheBounds(false)
        // Set once per holder. The callback captures the delegate and the holder, not an item.
        holder.setClickListener(ActionCallback(23, this, holder))
        with(binding.hiddenAmountView) {
            // The placeholder Compose content is set only here; on each bind, the binder just
            // switches its visibility.
            setContent(RedactedLayouts.amount)
        }
        with(binding.hiddenCashbackView) {
            setContent(RedactedLayouts.cashback)
        }
    }
}
