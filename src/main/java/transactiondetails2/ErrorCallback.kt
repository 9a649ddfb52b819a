/*
 * Handles an RmException for the transaction-details view model and reacts according to the kind
 * given at construction.
 */
package transactiondetails2

import app.producthistory.StringIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsEvent
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsState
import ru.telvoro.uiext.orEmpty

// kind 0: loading the transaction failed; any other kind: repeating the operation failed
class ErrorCallback(private val presenter: TransactionDetailsViewModel, private val kind: Int) : ConsumerForAll<RmException> {
    override fun consume(it: RmException) {
        when (kind) {
            // The whole screen is replaced with the error state.
            0 -> { presenter.updateState(TransactionDetailsState.Error) }
            else -> {
                // A failed repeat shows a message, turns the loading indicator off and tracks a
                // RepeatEvent without setting the previous screen.
                presenter.router.showMessage(StringIds.transactiondetails_v3_repeat_operation_error_message)
                // Assumes the state is Content, because any other state makes this cast throw a
                // ClassCastException.
                presenter.stateData = (presenter.stateData as TransactionDetailsState.Content).copy(
                    isLoading = false
                )
                presenter.trackEvent(
                    TransactionDetailsEvent.ActionsViewEvent.RepeatEvent::class.simpleName.orEmpty(),
                    setPreviousScreen = false
                )
            }
        }
    }
}
