/*
 * Collects insurance types sent by the insurance screen and copies each one into the services
 * model of the loan view model's state.
 */
package app.milarel

import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState

internal class ObserveInsuranceTypes(
    private val viewModel: MilaRelViewModel
) {

    /**
     * Запускает сбор состояния/результатов с экранов услуг [app.milarel.CreditTermServicesInsuranceViewModel]
     */
    suspend operator fun invoke() {
        viewModel.milaRelInteractor.getMilaRelFlow()
            .collect { insuranceType ->
                val stateData = viewModel.stateData as LoanMilaRelState
                // Each value reads the current state afresh, and the cast throws if that state is
                // not LoanMilaRelState.
                viewModel.updateServices(
                    stateData.model.servicesModel.copy(insuranceType = insuranceType)
                )
            }
    }
}
