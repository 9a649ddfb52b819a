/*
 * Acts as a view callback for a transaction history row: each instance either fills the row's
 * views from a transaction or serves as the row's click handler. The mode is fixed by which
 * secondary constructor is used, and the two differ only in argument order. The binding instance
 * installs a click instance for the same transaction and delegate on the row root, so clicks come
 * back through invoke.
 */
package transactionhistory.ui

import android.text.Html
import android.view.View
import app.binding4.AmountCashbackBinding
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.uiext.replaceUrlSpans
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setVisibleOrHidden

/**
 * Mode 0 binds the item view, mode 1 handles a click on it.
 */
class TransactionItemBinder2 private constructor(
    val mode: Int,
    val delegate: TransactionItemDelegate2,
    val transaction: TransactionHistoryModel.Item.ItemTransaction,
) : (View) -> Unit {
    // Binds the item view.
    constructor(
        delegate: TransactionItemDelegate2,
        transaction: TransactionHistoryModel.Item.ItemTransaction,
    ) : this(0, delegate, transaction)

    // Handles a click on the item view.
    constructor(
        transaction: TransactionHistoryModel.Item.ItemTransaction,
        delegate: TransactionItemDelegate2,
    ) : this(1, delegate, transaction)

    /**
     * Any mode other than 0 takes the click path.
     */
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                val binding = AmountCashbackBinding.bind(view)
                // Passing the transaction first selects the mode 1 constructor. With the arguments
                // swapped, each click would rebind the row instead of handling the click.
                binding.root.setOnClickHandler(TransactionItemBinder2(transaction, delegate))
                bindLogo(binding.logoSquircle, transaction.logo)
                bindState(delegate.layoutId, binding.stateImageView, transaction.stateLogo)
                // The title is parsed as legacy-mode HTML and its URL spans are replaced, so
                // markup in the title renders instead of showing as tags.
                binding.titleTextView.text = Html.fromHtml(transaction.title, Html.FROM_HTML_MODE_LEGACY)
                    .replaceUrlSpans()
                with(binding.descriptionTextView) {
                    setVisibleOrHidden(transaction.description.isNullOrBlank())
                    text = transaction.description
                }
                // Amount views are bound only when the transaction has an amount. The
                // isHiddenAmounts flag is passed along so the amount can be shown in its hidden
                // form.
                transaction.amount?.let { amount ->
                    bindAmount(
                        binding.amountTextView,
                        binding.hiddenAmountView,
                        amount,
                        transaction.isHiddenAmounts,
                    )
                }

                // A null cashback removes the container from layout with GONE. Any other value
                // makes the container visible and binds its text, hidden view and image using the
                // same hidden-amounts flag as the amount.
                when (val cashback = transaction.cashback) {
                    null -> {
                        binding.cashbackContainer.visibility = View.GONE
                    }
                    else -> {
                        binding.cashbackContainer.visibility = View.VISIBLE
                        bindCashback(
                            transaction.isHiddenAmounts,
                            binding.cashbackTextView,
                            binding.hiddenCashbackView,
                            binding.cashbackImageView,
                            cashback,
                        )
                    }
                }
            }

            else -> (transaction as? TransactionHistoryModel.Item.ItemTransactionDetails)?.let {
                // Only transactions that are also ItemTransactionDetails reach the delegate's
                // onClick. For any other transaction, the click does nothing.
                delegate.onClick(it)
            }
        }
    }
}
