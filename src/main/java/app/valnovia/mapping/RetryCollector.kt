/*
 * Collects error actions and, for a retry carrying the view model's handle key, fetches the
 * biometric status again and routes it through the view model's router. The mapping matches the
 * view model's initial check, so a retry ends either on an error screen or with the flow finished.
 */
package app.valnovia.mapping

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.valnovia.domain.entity.BiometricStatusFlowType
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import app.analytics13.AnalyticsScreen

/** Re-checks the biometric status when a retry addressed to this screen's key arrives. */
class RetryCollector(
    private val viewModel: BiometricsErrorViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Values that are not Retry actions cast to null and so match only if the key itself is
        // null.
        if ((value as? ErrorTemplateAction.Retry)?.handleKey == viewModel.handleKey.value) {
            // Started through the view model's launchCoroutine, given router.finishFlow() as its
            // first argument, as in the initial check.
            viewModel.launchCoroutine({ viewModel.router.finishFlow() }) {
                when (viewModel.repository.getBiometricStatus()) {
                   BiometricStatusFlowType.POST_PROCESSING -> viewModel.router.showError(AnalyticsScreen.STATUS, ErrorTemplateModel.PostProcessing)
                   BiometricStatusFlowType.BANK_REFUSAL ->  viewModel.router.showError(AnalyticsScreen.STATUS, ErrorTemplateModel.BankRefusal)
                   // Both success statuses share one branch and end the flow.
                   BiometricStatusFlowType.REG_SUCCESS ,
                   BiometricStatusFlowType.CREATE_PASS -> viewModel.router.finishFlow()
                   BiometricStatusFlowType.TO_BRANCH -> viewModel.router.showError(AnalyticsScreen.STATUS , ErrorTemplateModel.UnableToBecomeClientRemotelyGoToOffice)
                }
            }
        }
    }
}
