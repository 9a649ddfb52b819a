/*
 * Drives the loan cancellation reason screen as a small state machine over Loading, Content, Error
 * and Success. Each request is launched with a coroutine object and an error handler whose mode
 * says how to recover. Loading uses LoadCancelReasonsCoroutine with mode 1, which falls back to
 * Error. Submitting uses SubmitCancelReasonCoroutine with mode 0, which restores lastContent and
 * shows a notice.
 */
package app.signing.loan

import app.ixtario.ui.CancelReasonMapper
import ru.telvoro.syridor.domain.repo.SyriDorRepository
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonEvent
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonState
import ru.telvoro.syridor.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor

/**
 * Loads the list of cancellation reasons and submits the user's choice via
 * [SyriDorRepository.requestSmsCode].
 */
class LoanCancellationReasonViewModel(
    val loanApplicationId: String,
    val router: Router,
    val repository: SyriDorRepository,
    val mapper: CancelReasonMapper,
    val notificationInteractor: NotificationInteractor,
    val resourceManager: ResourceManager,
) : BaseViewModel<LoanCancellationReasonState, CoreViewEvent>(initialState = LoanCancellationReasonState.Loading) {

    // Last loaded reasons, shown again when submitting a reason fails.
    var lastContent: LoanCancellationReasonState.Content? = null

    /**
     * Loading starts as soon as the view model is created, and the state is set to Loading even
     * though it already starts in that state.
     */
    init {
        updateState(LoanCancellationReasonState.Loading)
        launchCoroutine(
            CancelReasonErrorHandler(this, 1),
            LoadCancelReasonsCoroutine(this),
        )
    }

    fun handleEvent(event: LoanCancellationReasonEvent) {
        when (event) {
            is LoanCancellationReasonEvent.BackClicked -> router.openHome()
            is LoanCancellationReasonEvent.CloseClicked -> router.close()
            is LoanCancellationReasonEvent.ReasonClicked -> {
                // Loading hides the list while the reason is sent; if the request fails, mode 0
                // restores the list.
                updateState(LoanCancellationReasonState.Loading)
                launchCoroutine(
                    CancelReasonErrorHandler(this, 0),
                    SubmitCancelReasonCoroutine(this, event.reasonModel),
                )
            }
            is LoanCancellationReasonEvent.TryAgainClicked -> {
                // Retry repeats exactly the start-up load with the same error mode.
                updateState(LoanCancellationReasonState.Loading)
                launchCoroutine(
                    CancelReasonErrorHandler(this, 1),
                    LoadCancelReasonsCoroutine(this),
                )
            }
        }
    }

    /**
     * Any event that is not a LoanCancellationReasonEvent makes this cast throw a
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as LoanCancellationReasonEvent)
    }
}
