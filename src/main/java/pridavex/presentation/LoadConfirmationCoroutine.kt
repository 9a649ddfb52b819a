/*
 * Deletes the current request, shows the title and text it returns, then moves the screen to its
 * close dialog state.
 */
package pridavex.presentation

import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountState

internal suspend fun ConfirmLoanAccountViewModel.loadConfirmationCoroutine() {
    val (text, title) = repository.deleteRequest(applicationId = applicationId)
    router.showMessage(
        text = text,
        title = title
    )
    applyStateUpdate(ConfirmLoanAccountState::setCloseDialogState)
}
