package accruals.viewmodel

import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.accruals.presentation.model.AddressAccrualsViewState

/**
 * caseNumber 0 sets titleParams.title on A3InvoicesViewState. Any other number sets title on
 * AddressAccrualsViewState. A state of the other type throws ClassCastException.
 */
class StateUpdater(val entity: RenameAccrualEntity, val caseNumber: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (caseNumber) {
        0 -> (value as A3InvoicesViewState).run { copy(titleParams = titleParams.copy(title = entity.name)) }
        else -> (value as AddressAccrualsViewState).run { copy(title = entity.name) }
    }
}
