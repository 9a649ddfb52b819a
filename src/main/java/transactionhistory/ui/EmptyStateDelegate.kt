/*
 * Shows an EmptyStateModel list item in a SquircleCellBinding view, with a title, an optional
 * subtitle, an icon and an optional action button. The delegate claims items by type, and both
 * diff checks return true. Any two empty-state models therefore count as the same item with
 * unchanged content.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding4.SquircleCellBinding
import app.loan.ui.EventRouter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel.CommonState.EmptyState.EmptyStateModel
import ru.telvoro.uiext.setShownState

class EmptyStateDelegate(internal val onEvent: EventRouter) : ViewBindingDelegateAdapter() {
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> SquircleCellBinding = SquircleCellBinding::inflate

    override fun isForViewType(item: ItemType): Boolean {
        return item is EmptyStateModel
    }

    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        // These casts throw ClassCastException if either item is not an EmptyStateModel; the
        // results are otherwise unused.
        oldItem as EmptyStateModel
        newItem as EmptyStateModel
        return true
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as EmptyStateModel
        newItem as EmptyStateModel
        return true
    }

    override fun bindItem(holder: BindingViewHolder<*>, entity: ItemType): Unit = with(holder) {
        entity as EmptyStateModel
        with(binding as SquircleCellBinding) {
            titleTextView.text = entity.title
            // A null subtitle leaves the previous text in place but hides the view on the next
            // line.
            entity.subtitle?.let { subtitleTextView.setText(it) }
            subtitleTextView.isVisible = entity.subtitle != null
            squircle.setIcon(entity.icon)
            // The button is shown only when buttonParams is present; its title, style and listener
            // are set only in that case.
            actionButton.setShownState(entity.buttonParams != null)
            entity.buttonParams?.also { btn ->
                actionButton.title = btn.buttonText
                actionButton.style = btn.buttonStyle
                // The click sends the whole buttonParams object to the router as the event.
                actionButton.setOnClickListener { onEvent(btn) }
            }
        }
    }
}
