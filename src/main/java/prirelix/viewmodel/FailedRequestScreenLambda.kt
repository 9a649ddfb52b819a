/*
 * Handles the failed-scoring outcome of a premium request through the shared
 * RequestPremiumViewModel. It raises the loading flag, loads the screen through the interactor,
 * reports an application event with scoring status FAILED, shows a success screen built from the
 * request title and text strings, and then clears the flag. Being suspend, it must run inside a
 * coroutine.
 */
package prirelix.viewmodel

import app.ixmeza.PrireLixStrings
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.prirelix.domain.entity.ScoringStatus

class FailedRequestScreenLambda(
    private val viewModel: RequestPremiumViewModel
) {
    suspend operator fun invoke() {
        val resourceManager = viewModel.resourceManager

        viewModel.updateState { state -> state.copy(isLoading = true) }
        viewModel.interactor.loadScreen(viewModel.prireLixScreen)
        with(viewModel.analyticsHandler) {
            // isApplicationCreate is always false here, and is_free and qty_privileges come from
            // the analytics handler's current entry point.
            amplitudeActions.sendEvent(
                "Premium_Banking_Application_Created",
                mapOf(
                    "entry_point" to entryPoint,
                    "isApplicationCreate" to false,
                    "scoring_status" to ScoringStatus.FAILED,
                    "is_free" to isFree(),
                    "qty_privileges" to entryPointIdentifier.privilegesQty
                )
            )
        }
        viewModel.successScreenActions.showSuccessScreen(
            SuccessScreenParams(
                content = SuccessScreenParams.Content(
                    title = resourceManager.getString(PrireLixStrings.prirelix_success_request_title),
                    mainButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton(),
                    subtitle = resourceManager.getString(PrireLixStrings.prirelix_success_request_text)
                ),
                visualContent = viewModel.successAnimation,
                isLoading = true
            )
        )
        // This line runs only if every earlier call returns normally, so an exception above leaves
        // isLoading set to true.
        viewModel.updateState { state -> state.copy(isLoading = false) }
    }
}
