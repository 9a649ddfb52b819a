/*
 * Renders the full-screen error state in a list adapter. It handles only ErrorStateModel items,
 * builds its views through ErrorStateInflater and shows the model's title on each bind. Taps on
 * the refresh button go to the injected handler. The click listener is set once per holder when
 * its view is created, and it reads the item through getItem() at tap time instead of capturing an
 * entity.
 */
package transactionhistory.ui

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.binding4.ErrorStateBinding
import app.transactionhistory.actions.TransactionListEventHandler
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.uiext.setOnClickHandler

class ErrorStateDelegate(private val onClick: TransactionListEventHandler.TransactionListDelegateEventHandler) :
    DelegateAdapter2<TransactionHistoryModel.CommonState.ErrorStateModel, ErrorStateBinding>() {

    override val inflater = ErrorStateInflater

    override fun isForViewType(
        item: DelegateAdapter.ItemType
    ): Boolean {
        return item is TransactionHistoryModel.CommonState.ErrorStateModel
    }

    /**
     * Any two error-state items count as the same item, so at most one such row is tracked across
     * list updates.
     */
    override fun checkItemsSame(
        oldItem: TransactionHistoryModel.CommonState.ErrorStateModel,
        newItem: TransactionHistoryModel.CommonState.ErrorStateModel
    ): Boolean {
        return true
    }

    /**
     * Content is reported unchanged whatever the two titles are.
     */
    override fun checkContentsSame(
        oldItem: TransactionHistoryModel.CommonState.ErrorStateModel,
        newItem: TransactionHistoryModel.CommonState.ErrorStateModel
    ): Boolean {
        return true
    }

    /**
     * The entity is passed to the holder's bind before the title is set, and the click handler in
     * onViewCreated later reads the item back through getItem().
     */
    override fun bindItem(holder: BindingViewHolder<ErrorStateBinding>, entity: TransactionHistoryModel.CommonState.ErrorStateModel): Unit = with(holder) {
        bind(entity)
        val textView = binding.titleTextView
        textView.text = entity.title
    }

    /**
     * This runs once per created holder rather than once per bind, so the tapped model is
     * whichever item is bound when the tap happens.
     */
    override fun onViewCreated(holder: BindingViewHolder<ErrorStateBinding>): Unit = with(holder) {
        setOnClickHandler(view = binding.refreshButton) {
            onClick(getItem())
        }
    }
}
