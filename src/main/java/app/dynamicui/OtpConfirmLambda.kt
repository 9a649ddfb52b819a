/*
 * Confirms an OTP by loading the result for the interactor's current flow and draft, then either
 * opens a success screen that returns to the main screen or shows a generic error status.
 */
package app.dynamicui

import app.resources11.StringResources
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.soldetra.presentation.model.DynamicState

/** Job body for [DynamicViewModel.confirmOtp]. */
class OtpConfirmLambda(private val viewModel: DynamicViewModel) {
    suspend fun invoke() {
        // Both ids must be set; a missing one throws IllegalArgumentException before any load.
        val flowId = requireNotNull(viewModel.interactor.flowId)
        val draftId = requireNotNull(viewModel.interactor.draftId)
        val result = viewModel.interactor.repository.loadData(flowId, draftId)
        if (result is OtpConfirmationResult.Success) {
            val params = result.successScreenParams
            // A success without screen params, or any result that is neither Success nor Failed,
            // leaves the screen unchanged.
            if (params != null) {
                // Replaces the main button and back strategy so both lead to the main screen.
                viewModel.router.navigator.openSuccessScreen(
                    params.copy(
                        content = params.content.copy(
                            mainButton = SuccessScreenParams.MainButton.FirstButton
                                .GoToMainScreenFirstButton()
                        ),
                        backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN,
                    )
                )
            }
        }
        if (result is OtpConfirmationResult.Failed) {
            viewModel.updateState(
                DynamicState.Status(
                    ViennaIconIds.vienna_icon_heart_broken,
                    viewModel.resourceManager.getString(StringResources.generic_error_msg)
                )
            )
        }
    }
}
