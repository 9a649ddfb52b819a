/*
 * Shows NtbEmptyStateModel list items by hosting Compose content in a ComposeRootBinding root.
 * Each bind sets the root's content to RfcAppTheme, then RfcScreenContainer with
 * BottomPeriphery.NoBottom, then ResearchPromotion built from the model's componentModel. Both
 * diff checks return true after casting, so every pair of these models counts as the same item
 * with the same content.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding4.ComposeRootBinding
import app.loan.ui.EventRouter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel.CommonState.EmptyState.NtbEmptyStateModel

class NtbEmptyStateDelegate(internal val onEvent: EventRouter) : ViewBindingDelegateAdapter() {
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ComposeRootBinding = ComposeRootBinding::inflate

    override fun isForViewType(item: ItemType): Boolean {
        return item is NtbEmptyStateModel
    }

    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as NtbEmptyStateModel
        newItem as NtbEmptyStateModel
        return true
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as NtbEmptyStateModel
        newItem as NtbEmptyStateModel
        return true
    }

    override fun bindItem(holder: BindingViewHolder<*>, entity: ItemType): Unit = with(holder) {
        entity as NtbEmptyStateModel
        (binding as ComposeRootBinding).root.setContent {
            RfcAppTheme {
                RfcScreenContainer(BottomPeriphery.NoBottom) {
                    // The router is passed through unchanged, so ResearchPromotion sends its
                    // events directly to onEvent.
                    ResearchPromotion(
                        componentModel = entity.componentModel,
                        onEvent = onEvent,
                    )
                }
            }
        }
    }
}
