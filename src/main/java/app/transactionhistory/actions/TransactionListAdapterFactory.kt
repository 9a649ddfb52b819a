/*
 * Supplies values for a TransactionListFragment by kind. Kind 0 reads the TransactionListConfig
 * argument, kind 1 sends a banner-view event to the view model, and any other kind builds the
 * list's CompositeAdapter. The adapter wires each row delegate to a TransactionListEventHandler
 * whose kind picks the view-model event, so the kind numbers used here must match that handler's
 * branches.
 */
package app.transactionhistory.actions

import transactionhistory.banners.BannerItemDelegate
import transactionhistory.ui.EmptyStateDelegate
import transactionhistory.ui.ErrorStateDelegate
import transactionhistory.ui.ItemActionButtonDelegate
import transactionhistory.ui.ItemDateDelegate
import delegates.ItemDiffCallback
import transactionhistory.ui.ItemErrorStateDelegate
import transactionhistory.ui.ItemInfoMessageDelegate
import transactionhistory.ui.LoadingStateDelegate
import transactionhistory.ui.NtbEmptyStateDelegate
import transactionhistory.ui.TransactionItemDelegate
import transactionhistory.ui.TransactionItemDelegate2
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListEvent
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment

class TransactionListAdapterFactory<T>(private val receiver: TransactionListFragment, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // A missing or wrongly typed config throws IllegalArgumentException instead of returning
        // null.
        0 -> receiver.requireArguments().get("ARG_CONFIG") as? TransactionListConfig
            ?: throw IllegalArgumentException("No value found by key: ARG_CONFIG. Check argument KEY and value type")
        1 -> {
            receiver.viewModel.perform(TransactionListEvent.BannerViewEvent)
            // Returns Unit so this side-effect branch still has a value for the shared cast to T.
            Unit
        }
        else -> {
            // Both arrays are spread into one vararg call at the end, so CompositeAdapter receives
            // the state delegates first and then the item delegates, in the order written here.
            val stateDelegates = arrayOf(
                ItemDiffCallback(),
                EmptyStateDelegate(receiver.viewModel::perform),
                ErrorStateDelegate(TransactionListEventHandler(receiver = receiver, kind = 9)),
                NtbEmptyStateDelegate(receiver.viewModel::perform),
            )
            val itemDelegates = arrayOf(
                LoadingStateDelegate(),
                ItemErrorStateDelegate(TransactionListEventHandler(receiver = receiver, kind = 0)),
                ItemDateDelegate(),
                if (receiver.transactionListConfig is TransactionListConfig.CommonHistory) {
                    TransactionItemDelegate2(
                        receiver.transactionListConfig.backgroundColor,
                        TransactionListEventHandler(receiver = receiver, kind = 1),
                        TransactionListEventHandler(receiver = receiver, kind = 2),
                        TransactionListEventHandler(receiver = receiver, kind = 3),
                        TransactionListEventHandler(receiver = receiver, kind = 4),
                    )
                } else {
                    TransactionItemDelegate(
                        receiver.transactionListConfig.backgroundColor,
                        TransactionListEventHandler(receiver = receiver, kind = 5),
                    )
                },
                BannerItemDelegate(
                    TransactionListEventHandler(receiver = receiver, kind = 6),
                    TransactionListEventHandler(receiver = receiver, kind = 7),
                    TransactionListAdapterFactory(receiver = receiver, kind = 1),
                    receiver.refreshingFlow,
                    receiver.bannerActions,
                ),
                ItemActionButtonDelegate(TransactionListEventHandler(receiver = receiver, kind = 10)),
                ItemInfoMessageDelegate(),
            )
            // The when result is cast to T as a whole, so the caller's T must match the kind:
            // TransactionListConfig, Unit or CompositeAdapter.
            CompositeAdapter(*stateDelegates, *itemDelegates)
        }
    } as T
}
