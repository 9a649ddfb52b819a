/*
 * Loads the agreement document for display and lets the user retry or go back. On creation, and
 * again on each retry click, the screen shows LoadingState, then a coroutine calls the
 * repository's confirmPayment and publishes its document in DataState. Failures in that coroutine
 * go to the ErrorConsumer passed to launchCoroutine.
 */
package app.transfer.documents

import app.coroutine4.ErrorConsumer
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.solmelin.domain.repo.SolmeLinRepository
import ru.telvoro.solmelin.presentation.model.document.AgreementEvent
import ru.telvoro.solmelin.presentation.model.document.AgreementState
import ru.telvoro.solmelin.presentation.navigation.Router

class AgreementViewModel constructor(
    private val router: Router,
    private val repository: SolmeLinRepository,
) : BaseViewModel<AgreementState, CoreViewEvent>() {

    /**
     * The loading state is set before the coroutine starts, so the screen never sits without a
     * state while the request runs.
     */
    init {
        updateState(AgreementState.LoadingState)
        launchCoroutine(ErrorConsumer(this, 19)) {
            val agreementModel = repository.confirmPayment().document
            updateState(AgreementState.DataState(agreementModel))
        }
    }

    fun onViewEvent(viewEvent: AgreementEvent) {
        when (viewEvent) {
            AgreementEvent.BackClick -> router.goBack()

            // Repeats the init request; the loading state is set again first, so a previous
            // DataState is replaced while the retry runs.
            AgreementEvent.RepeatClick -> {
                updateState(AgreementState.LoadingState)
                launchCoroutine(ErrorConsumer(this, 19)) {
                    val agreementModel = repository.confirmPayment().document
                    updateState(AgreementState.DataState(agreementModel))
                }
            }
        }
    }

    /**
     * Events arrive typed as CoreViewEvent; any event that is not an AgreementEvent makes the cast
     * throw ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        onViewEvent(viewEvent as AgreementEvent)
    }

}
