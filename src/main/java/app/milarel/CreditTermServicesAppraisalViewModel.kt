/*
 * Backs the appraisal report type screen, where the choice is held as a list index into
 * AppraisalReportType entries. On continue it maps the index back to the enum, emits it through
 * the interactor's state flow, which ObserveAppraisalReportTypes collects, and opens the credit
 * term services screen with an updated model copy.
 */
package app.milarel

import sybeza.resources.SybeZaIds
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.interaction.MilaRelInteractor
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesModel
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceAppraisalReportEvent
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceAppraisalReportState
import ru.telvoro.sybeza.presentation.navigation.Router

/**
 * ViewModel экрана услуги "Выбор типа отчета об оценке".
 *
 * @property milaRelInteractor передача выбранного типа отчета об оценке.
 */
class CreditTermServicesAppraisalViewModel(
    private val creditTermServicesModel: CreditTermServicesModel,
    private val milaRelInteractor: MilaRelInteractor,
    private val router: Router,
) : BaseViewModel<ServiceAppraisalReportState, ServiceAppraisalReportEvent>(ServiceAppraisalReportState()) {

    init {
        updateState {
            // The enum ordinal is used as the checked position, so a model with no report type
            // preselects the first entry at index 0.
            copy(checkedIndex = creditTermServicesModel.appraisalReportType?.ordinal ?: 0)
        }
    }

    override fun perform(viewEvent: ServiceAppraisalReportEvent) = when (viewEvent) {
        is ServiceAppraisalReportEvent.ContinueClicked -> {
            updateState { copy(checkedIndex = viewEvent.checkedIndex) }
            // The lookup is by position, so an index below zero or equal to entries.size gives
            // null and leads to the error dialog.
            val selectedAppraisalReportType = MortgageMilaRelEntity
                .AppraisalReportType
                .entries
                .getOrNull(viewEvent.checkedIndex)

            if (selectedAppraisalReportType != null) {
                // The emit runs in a launched coroutine, so navigation below does not wait for it.
                launchCoroutine {
                    milaRelInteractor.getMilaRelState().emit(selectedAppraisalReportType)
                }
                router.openCreditTermServices(
                    creditTermServicesModel.copy(appraisalReportType = selectedAppraisalReportType)
                )
            } else {
                router.openDialogById(SybeZaStringIds.sybeza_ct_s_error_select_smth)
            }
        }

        ServiceAppraisalReportEvent.BackClicked -> {
            router.openItemById(null)
        }

        ServiceAppraisalReportEvent.CloseClicked -> {
            router.openItemById(SybeZaIds.loanMilaRelFragment)
        }
    }
}
