/*
 * Runs the email recovery sequence for RecoveryEmailViewModel. It sends the typed email, requests
 * access recovery and an SMS code, opens code confirmation, then clears the loading flag.
 */
package app.auth7

import app.auth.events.NonUniquePhoneEmailRecoveryState
import ru.telvoro.sso.domain.entity.CodeConfirmTypeEntity

class RecoverByEmailLambda(
    private val viewModel: RecoveryEmailViewModel,
) {
    suspend operator fun invoke() {
        // The cast throws unless the state is NonUniquePhoneEmailRecoveryState.
        val email = (viewModel.stateData as NonUniquePhoneEmailRecoveryState).emailValue
        val confirmResponse = viewModel.recoveryByEmailInteractor.recoverByEmail(email)
        viewModel.recoveryAccessByEmailInteractor.recoverAccessByEmail()
        viewModel.smsInteractor.requestSmsCode()
        // The confirm screen gets the email from the response, not the typed one.
        viewModel.router.openCodeConfirm(CodeConfirmTypeEntity.Email(confirmResponse.email))
        // Reached only if every call above returns; a throw leaves isLoadingEmail unchanged.
        viewModel.updateState { copy(isLoadingEmail = false) }
    }
}
