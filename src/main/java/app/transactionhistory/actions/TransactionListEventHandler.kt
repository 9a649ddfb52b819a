/*
 * Turns a callback from a transaction list row into a TransactionListEvent sent to the fragment's
 * view model, with kind fixed when TransactionListAdapterFactory builds the delegates. Each branch
 * casts value to the model type its delegate passes, even where the event carries no data, so a
 * handler wired to the wrong delegate fails at once with ClassCastException.
 */
package app.transactionhistory.actions

import ru.telvoro.dorlevan.presentation.model.banners.ItemBannerS
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListEvent
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment

class TransactionListEventHandler(
    private val receiver: TransactionListFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the payload type; ItemRefreshEvent carries nothing from the
                // item.
                value as TransactionHistoryModel.Item.ItemErrorStateModel
                receiver.viewModel.perform(TransactionListEvent.ItemRefreshEvent)
            }
            1 -> receiver.viewModel.perform(
                TransactionListEvent.TransactionClickEvent(value as TransactionHistoryModel.Item.ItemTransactionDetails)
            )
            2 -> receiver.viewModel.perform(
                TransactionListEvent.TransactionReceiptClickEvent(value as TransactionHistoryModel.Item.ItemTransactionDetails)
            )
            3 -> receiver.viewModel.perform(
                TransactionListEvent.TransactionGoodsServicesStatementClickEvent(value as TransactionHistoryModel.Item.ItemTransactionDetails)
            )
            4 -> receiver.viewModel.perform(
                TransactionListEvent.TransactionRepeatClickEvent(value as TransactionHistoryModel.Item.ItemTransactionDetails)
            )
            // Used by the non-CommonHistory delegate and sends the same event as kind 1, so both
            // list styles open details the same way.
            5 -> receiver.viewModel.perform(
                TransactionListEvent.TransactionClickEvent(value as TransactionHistoryModel.Item.ItemTransactionDetails)
            )
            6 -> {
                value as ItemBannerS
                receiver.viewModel.perform(TransactionListEvent.BannerCloseEvent)
            }
            7 -> {
                value as ItemBannerS
                receiver.viewModel.perform(TransactionListEvent.BannerClickEvent)
            }
            // Expects an Int, which is passed unchanged to LoadPageEvent.
            8 -> receiver.viewModel.perform(TransactionListEvent.LoadPageEvent(value as Int))
            9 -> {
                // This error model is the full-list error state, so it triggers a full
                // RefreshEvent rather than the per-item refresh of kind 0.
                value as TransactionHistoryModel.CommonState.ErrorStateModel
                receiver.viewModel.perform(TransactionListEvent.RefreshEvent)
            }
            else -> {
                value as TransactionHistoryModel.Item.ItemActionButtonModel
                receiver.viewModel.perform(TransactionListEvent.ChooseAnotherPeriodEvent)
            }
        }
    }
}
