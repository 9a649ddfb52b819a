/*
 * Submits the change of the loan's repayment account and routes the OTP confirmation result. On
 * success it sends an analytics view event and opens a success screen with a conveyor animation.
 * On failure it clears the state's actions and shows an error notification. It reads loanId,
 * stateData, repository, analyticsEventHandler and router from the given view model, and it does
 * nothing unless that view model's state is Content.
 */
package pridavex.presentation

import app.garvetix.resources.PridaVexStrings
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexRequestEntity
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState

class ConfirmLoanAccountChangeJob(private val viewModel: PridaVexViewModel) {
    suspend operator fun invoke() {
        val state = viewModel.stateData as? PridaVexState.Content ?: return
        // A Content state with no selected account, or with a null cba, throws
        // NullPointerException here instead of returning quietly.
        val request = PridaVexRequestEntity(
            contractNumber = viewModel.loanId,
            cba = state.selectedAccount?.cba ?: throw NullPointerException("cba should not be null")
        )
        val response = viewModel.repository.submitPridaVex(request)
        when (response) {
            is OtpConfirmationResult.Success -> {
                // If the repository returned no success screen params, params stays null and
                // requireNotNull below throws IllegalArgumentException, after the analytics event
                // has already been sent.
                val params = response.successScreenParams?.copy(
                    visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                        SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO
                    )
                )
                viewModel.analyticsEventHandler.amplitudeActions.sendEvent(
                    "PL_Current_Product_Change_Account",
                    mapOf(
                        "action_type" to "view",
                        "credit_type" to viewModel.loanType.type,
                        "action_element" to "success_screen"
                    )
                )
                viewModel.router.showSuccessScreen(params = requireNotNull(params))
            }

            is OtpConfirmationResult.Failed -> {
                // Clearing actions comes before the error notification, so the screen no longer
                // offers the confirm actions when the message appears.
                viewModel.applyStateUpdate { copy(actions = null) }
                viewModel.showErrorNotification(
                    PridaVexStrings.plchangeloanaccount_confirmation_error_message
                )
            }
        }
    }
}
