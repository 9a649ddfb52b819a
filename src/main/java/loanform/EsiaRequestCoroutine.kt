/*
 * Finishes an ESIA request whose permissions were granted. It fetches data for the request id and
 * marks the state SUCCESS. It then records success analytics and leaves the web view. Finally it
 * either opens the OCR step or shows a success notification, depending on a form helper flag.
 */
package loanform

import app.paf.res.LoanFormResourceIds
import ru.telvoro.teldedex.presentation.model.Step

internal class EsiaRequestCoroutine(
    private val viewModel: EsiaViewModel,
) {
    suspend fun run() {
        val resultAnalyticsParams = viewModel.resultAnalyticsParams
        val router = viewModel.router
        val formHelper = viewModel.formHelper
        // An id already stored in the form helper is kept, so only the first run for a helper
        // takes the current request UUID.
        if (formHelper.esiaRequestId == null) {
            formHelper.esiaRequestId = viewModel.esiaRequestUuid.toString()
        }
        val esiaRequestId = formHelper.esiaRequestId
        if (esiaRequestId != null) {
            val interactor = viewModel.interactor
            interactor.fetchData(esiaRequestId)
        }
        // Branch 4 falls to the else case of EsiaStateUpdate, giving SUCCESS. This must come
        // before sendNextAnalytics, which reports pfr_confirm only for SUCCESS.
        val stateUpdate = EsiaStateUpdate(viewModel, 4)
        viewModel.updateState(stateUpdate)
        resultAnalyticsParams.put("service_response", java.lang.Boolean.valueOf(true))
        resultAnalyticsParams.put("service_response_spec", "\"succeed\"")
        // Cleared before router.back(), so the ScreenLoaded that follows the return sends no view
        // analytics.
        viewModel.screenEventPending = false
        router.back()
        viewModel.sendNextAnalytics()
        if (formHelper.isShortTorreTecEnabled()) {
            router.openStep(Step.OCR)
        } else {
            router.showNotification(LoanFormResourceIds.paf_loan_form_esia_success, true)
        }
    }
}
