/*
 * Rolls back an accrual removal by passing the entity carried by a RollbackViewEvent to the
 * interactor's removeAccruals.
 */
package accruals.viewmodel

import ru.telvoro.accruals.presentation.model.RemoveAccrualViewEvent

class RollbackAccrualLambda(
    private val viewModel: RemoveAccrualViewModel,
    private val event: RemoveAccrualViewEvent
) {
    suspend fun invoke() {
        // An event of any other type throws ClassCastException.
        val entity = (event as RemoveAccrualViewEvent.RollbackViewEvent).entity
        viewModel.accrualsInteractor.removeAccruals(entity)
    }
}
