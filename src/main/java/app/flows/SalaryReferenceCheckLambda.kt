/*
 * Reports a salary reference request's outcome once loading ends, using the interactor's state. It
 * acts only when updateCardReference left the pending flag set, and clears the flag first so a
 * later result is not reported twice.
 */
package app.flows

import app.notifications.core.showErrorTop
import app.notifications.core.showSuccessTop
import app.ui.callbacks.ActionDispatcher
import ru.telvoro.core.utils.lce.simple.SimpleLce
import quarara.QuaraRaResourceIds

class SalaryReferenceCheckLambda(private val interactor: QuaraRaInteractorImpl) {
    suspend operator fun invoke(lce: SimpleLce<*>) {
        val resourceManager = interactor.resourceManager
        val notificationInteractor = interactor.notificationInteractor
        val clientManager = interactor.clientManager
        if (interactor.referenceRequested && !lce.isLoading()) {
            interactor.referenceRequested = false
            // On data, a success notice shows and a dialog opens. Otherwise the stored reference
            // is cleared, the id saved, the card refreshed and an error shown.
            if (lce.isData()) {
                notificationInteractor.showSuccessTop(
                    resourceManager.getString(QuaraRaResourceIds.quarara_reference_notification_success)
                )
                interactor.router.navigateToDialog(ActionDispatcher(interactor, 28))
            } else {
                clientManager.clearSalaryReference()
                clientManager.saveSalaryReferenceId()
                interactor.refreshCard()
                notificationInteractor.showErrorTop(
                    resourceManager.getString(QuaraRaResourceIds.quarara_reference_notification_error)
                )
            }
        }
    }
}
