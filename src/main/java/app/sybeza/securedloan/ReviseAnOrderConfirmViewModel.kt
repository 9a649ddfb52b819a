/*
 * Confirms an order revision for one application and then navigates away. Back leaves at once.
 * Continue shows loading, calls the repository with the application number, clears loading and
 * routes on.
 */
package app.sybeza.securedloan

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.securedloan.reviseanorderconfirm.ReviseAnOrderConfirmEvent
import ru.telvoro.sybeza.presentation.model.securedloan.reviseanorderconfirm.ReviseAnOrderConfirmState
import ru.telvoro.sybeza.presentation.navigation.Router

class ReviseAnOrderConfirmViewModel(
    internal val appNumber: String,
    internal val router: Router,
    internal val loanApplicationRepository: MortgageLoanApplicationRepository,
) : BaseViewModel<ReviseAnOrderConfirmState, ReviseAnOrderConfirmEvent>(
    initialState = ReviseAnOrderConfirmState()
) {
    /**
     * Returns false for every error; launchCoroutine decides what that result means.
     */
    private val errorHandler: (RmException) -> Boolean = { false }

    fun handleEvent(viewEvent: ReviseAnOrderConfirmEvent) {
        when (viewEvent) {
            ReviseAnOrderConfirmEvent.BackClick -> router.openItemById(null)
            ReviseAnOrderConfirmEvent.ContinueClick -> launchCoroutine(errorHandler) {
                // Loading is set before the repository call. If the call throws, the rest of this
                // block is skipped, so the reset and the navigation below do not run here.
                updateState { copy(isLoading = true) }
                loanApplicationRepository.reviseOrderConfirm(
                    appNumber = appNumber,
                )
                updateState { copy(isLoading = false) }
                // Navigation happens only after the revise call has returned and loading has been
                // cleared.
                router.openItemById(null)
            }
        }
    }

    override fun perform(event: ReviseAnOrderConfirmEvent) {
        handleEvent(event)
    }
}
