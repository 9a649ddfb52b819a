/*
 * Collects appraisal report types sent by the appraisal screen and writes each one into the
 * services model of the loan view model's state. It suspends for as long as the collection runs.
 */
package app.milarel

import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState

internal class ObserveAppraisalReportTypes(
    private val viewModel: MilaRelViewModel
) {

    /**
     * Запускает сбор состояния/результатов с экранов услуг [app.milarel.CreditTermServicesAppraisalViewModel]
     */
    suspend operator fun invoke() {
        viewModel.milaRelInteractor.getMilaRelState()
            .collect { appraisalReportType ->
                val stateData = viewModel.stateData as LoanMilaRelState
                // The state is read again for each value, so each copy starts from the latest
                // services model, and a state that is not LoanMilaRelState throws
                // ClassCastException.
                viewModel.updateServices(
                    stateData.model.servicesModel.copy(appraisalReportType = appraisalReportType)
                )
            }
    }
}
