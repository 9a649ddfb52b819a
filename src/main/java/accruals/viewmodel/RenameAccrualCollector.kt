/*
 * Receives emissions for AddressAccrualsViewModel. With caseIndex 0, a RenameAccrualEntity whose
 * id matches the view model's address replaces the title, then accruals are refreshed with true.
 * Any other index expects Unit and refreshes with false.
 */
package accruals.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.accruals.presentation.model.AddressAccrualsViewState

class RenameAccrualCollector(
    private val viewModel: AddressAccrualsViewModel,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(caseIndex) {
            0 -> {
                val v = value as RenameAccrualEntity
                // The refresh on the next line runs for every emission, including those whose id
                // belongs to another address.
                if (v.id == viewModel.addressEntity.id) viewModel.updateState { StateUpdater(v, 1).invoke(this) as AddressAccrualsViewState }
                viewModel.interactor.refreshAccruals(true)
            }
            else -> {
                value as Unit
                viewModel.interactor.refreshAccruals(false)
            }
        }
    }
}
