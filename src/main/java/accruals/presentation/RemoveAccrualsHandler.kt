/*
 * Function object that hands a removal entity to the accruals activity's view model, wrapped as a
 * rollback or a removal event according to the type fixed at construction.
 */
package accruals.presentation

import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.presentation.model.RemoveAccrualViewEvent
import ru.telvoro.accruals.presentation.ui.activity.AccrualsActivity

internal class RemoveAccrualsHandler(
    private val activity: AccrualsActivity,
    private val type: Int
) : (RemoveAccrualsEntity) -> Unit {
    override fun invoke(removeAccrualsEntity: RemoveAccrualsEntity) {
        // The type never changes after construction, so one instance always emits the same kind of
        // event.
        activity.viewModel.handleEvent(
            when (type) {
                // 0 — откат удаления, иначе удаление
                0 -> RemoveAccrualViewEvent.RollbackViewEvent(removeAccrualsEntity)
                else -> RemoveAccrualViewEvent.RemoveViewEvent(removeAccrualsEntity)
            }
        )
    }
}
