package app.ixtario.ui

import ru.telvoro.syridor.domain.entity.CancelReasonEntity
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonState

/**
 * Turns a cancellation reason from the server into the model of its row on the screen.
 */
class CancelReasonMapper {
    fun map(entity: CancelReasonEntity): LoanCancellationReasonState.Content.ReasonModel =
        LoanCancellationReasonState.Content.ReasonModel(entity.code, entity.description)
}
