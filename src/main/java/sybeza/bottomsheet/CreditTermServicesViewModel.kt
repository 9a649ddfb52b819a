/*
 * Bottom-sheet view model for credit-term services. It starts from an empty state, and init then
 * copies the given model into it. Each of its three events leads to router navigation.
 */
package sybeza.bottomsheet

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesBottomEvent
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesBottomState
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesModel
import ru.telvoro.sybeza.presentation.navigation.Router

class CreditTermServicesViewModel(
    val creditTermServicesModel: CreditTermServicesModel,
    val router: Router
) : BaseViewModel(CreditTermServicesBottomState()) {

    fun handleCreditTermEvent(viewEvent: CreditTermServicesBottomEvent) {
        when (viewEvent) {
            CreditTermServicesBottomEvent.BackClicked -> {
                // Back passes null to openItemById.
                router.openItemById(null)
            }
            CreditTermServicesBottomEvent.ItemAppraisalReportClicked -> {
                // openHome runs before the target screen opens, so navigation always goes home
                // first and then to details or services with the same model.
                router.openHome()
                router.openCreditTermDetails(creditTermServicesModel)
            }
            CreditTermServicesBottomEvent.ItemInsuranceClicked -> {
                router.openHome()
                router.openCreditTermServices(creditTermServicesModel)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleCreditTermEvent(event as CreditTermServicesBottomEvent)
    }

    /**
     * Runs after the base constructor has set the default CreditTermServicesBottomState, and only
     * replaces its model field.
     */
    init {
        updateState {
            copy(model = this@CreditTermServicesViewModel.creditTermServicesModel)
        }
    }
}
