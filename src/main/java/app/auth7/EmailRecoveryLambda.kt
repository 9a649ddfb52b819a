/*
 * Builds a suspend block for the email recovery screen. With isRecovery it requests recovery for
 * the stored masked email and marks EMAIL_SENT. Otherwise it fetches the recovery email, stores
 * it, and marks EXECUTED.
 */
package app.auth7

import app.auth.state2.ProcessStatus

class EmailRecoveryLambda(
    private val isRecovery: Boolean,
    private val viewModel: UniquePhoneEmailRecoveryViewModel,
) {
    /**
     * State changes only after the interactor call returns, so a thrown error leaves the state as
     * it was.
     */
    val invoke = suspend {
        if (isRecovery) {
            viewModel.authInteractor.recoverAccess(viewModel.stateData.maskedEmail)
            viewModel.updateState {
                copy(processStatus = ProcessStatus.EMAIL_SENT, error = null)
            }
        } else {
            val getEmailForRecoveryInteractor = viewModel.emailRecoveryInteractor.fetchRecoveryEmail()
            viewModel.updateState {
                copy(
                    maskedEmail = getEmailForRecoveryInteractor.email,
                    processStatus = ProcessStatus.EXECUTED,
                    error = null,
                )
            }
        }
    }
}
