/*
 * Backs the insurance choice screen. At init it runs one calculation from the model's amount,
 * rate, period and insurance type, then builds one item per InsuranceType entry, and every item
 * shares that result. Checking an item stores its index in state. On continue the stored index is
 * read back, the chosen type is emitted through the flow that ObserveInsuranceTypes collects, and
 * the screen returns to the loan fragment.
 */
package app.milarel

import sybeza.resources.SybeZaIds
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.milarel.MilaRelCalcEntity
import ru.telvoro.sybeza.domain.interaction.MilaRelCalcInteractor
import ru.telvoro.sybeza.domain.interaction.MilaRelInteractor
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesModel
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceInsuranceEvent
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceInsuranceState
import ru.telvoro.sybeza.presentation.navigation.Router
import stateutils.requireValue

/**
 * ViewModel экрана услуги "Выбор объема страхования".
 *
 * @property milaRelInteractor передача выбранного типа страхования.
 */
class CreditTermServicesInsuranceViewModel(
    private val creditTermServicesModel: CreditTermServicesModel,
    private val milaRelInteractor: MilaRelInteractor,
    internal val milaRelCalcInteractor: MilaRelCalcInteractor,
    private val router: Router,
) : BaseViewModel<ServiceInsuranceState, ServiceInsuranceEvent>(ServiceInsuranceState()) {

    init {
        // The calculation runs once, with the insurance type already in the model, not once per
        // listed type.
        val result = milaRelCalcInteractor.calculateMilaRel(
            creditAmount = creditTermServicesModel.creditAmount,
            interestRate = creditTermServicesModel.interestRate,
            creditPeriodMonths = creditTermServicesModel.creditPeriodMonths,
            insuranceType = creditTermServicesModel.insuranceType
        )
        updateState { copy(insuranceItems = loadItems(result)) }
    }

    override fun perform(viewEvent: ServiceInsuranceEvent) = when (viewEvent) {
        is ServiceInsuranceEvent.ItemChecked -> {
            // An out-of-range index still becomes checkedIndex but leaves checkedItem null.
            val item = state.requireValue().insuranceItems.getOrNull(viewEvent.checkedIndex)
            updateState {
                copy(checkedIndex = viewEvent.checkedIndex, checkedItem = item)
            }
        }

        ServiceInsuranceEvent.ContinueClicked -> {
            val currentState = state.requireValue()
            // The choice is taken from state rather than the event, so an index with no matching
            // item yields null and shows the selection error dialog.
            val selectedInsuranceType = currentState.insuranceItems
                .getOrNull(currentState.checkedIndex)
                ?.insuranceType
            if (selectedInsuranceType == null) {
                router.openDialogById(SybeZaStringIds.sybeza_ct_s_error_select_smth)
            } else {
                // The emit is launched without waiting, so navigation happens at once.
                launchCoroutine {
                    milaRelInteractor.getMilaRelFlow().emit(selectedInsuranceType)
                }
                router.openItemById(SybeZaIds.loanMilaRelFragment)
            }
        }

        ServiceInsuranceEvent.CloseClicked -> {
            router.openItemById(SybeZaIds.loanMilaRelFragment)
        }

        ServiceInsuranceEvent.BackClicked -> {
            router.openItemById(null)
        }

        ServiceInsuranceEvent.PriceAndConditionsClicked -> {
            router.openProfile()
        }
    }

    /**
     * Item order follows InsuranceType.entries, so a checked position corresponds to an enum
     * position.
     */
    private fun loadItems(result: MilaRelCalcEntity): List<ServiceInsuranceState.InsuranceItem> =
        MortgageMilaRelEntity.InsuranceType.entries.map { insuranceType ->
            ServiceInsuranceState.InsuranceItem(insuranceType = insuranceType, calcEntity = result)
        }
}
