/*
 * Checks whether any recovery email is available. If one is, it marks the state as having emails;
 * if none is, the router shows an unknown-email error screen.
 */
package app.auth7

import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType

class CheckAvailableEmailsLambda(
    private val viewModel: RecoveryEmailViewModel,
) {
    suspend operator fun invoke() {
        val hasAvailableEmails = viewModel.checkForAvailableEmailsInteractor.checkAvailableEmails()
        if (hasAvailableEmails) {
            viewModel.updateState { copy(hasAvailableEmails = true) }
        } else {
            // The flow type is built from the view model's isRestoreByPhone flag.
            viewModel.router.showErrorScreen(ErrorTemplateModel.UnknownEmail(RestoreAccessFlowType.NonUniquePhone(viewModel.isRestoreByPhone)))
        }
    }
}
