/*
 * Runs the ESIA request step on the shared view model: it fetches data under one request id, marks
 * the service response as succeeded, hides progress and moves forward.
 */
package loanform

import app.paf.res.LoanFormResourceIds
import ru.telvoro.teldedex.domain.interactor.TeldeDexInteractor
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.navigation.Router

/**
 * Передаёт идентификатор запроса ЕСИА в интерактор, отмечает успешный ответ
 * в аналитике и переходит к следующему шагу анкеты.
 */
class EsiaRequestIdCoroutine (
    private val presenter: OcrScreenViewModel,
) {

    suspend fun run(): Unit = with(presenter) {
        // The first run stores esiaRequestUuid on formHelper only after fetchData returns, so
        // later runs reuse that id; if fetchData throws, the id stays null and the next run tries
        // the uuid again.
        if (formHelper.esiaRequestId == null) {
            interactor.fetchData(esiaRequestUuid.toString())
            formHelper.esiaRequestId = esiaRequestUuid.toString()
        } else {
            formHelper.esiaRequestId?.let { esiaAuthId ->
                interactor.fetchData(esiaAuthId)
            }
        }
        currentAnalytics["service_response"] = true
        // The value keeps its literal double quotes.
        currentAnalytics["service_response_spec"] = "\"succeed\""
        analyticsSent = false
        router.setProgressVisible(false)
        onNextClicked()

        // The short flow goes on to the OCR step; otherwise only a success message is shown.
        if (formHelper.isShortTorreTecEnabled) router.openStep(Step.OCR)
        else router.showSuccessMessage(LoanFormResourceIds.paf_loan_form_esia_success)

        updateState { setGoBackVisibility() }
    }

}
