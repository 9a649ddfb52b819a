/*
 * Applies a patch request: wraps the patched value in an update entity for the current screen,
 * sends it through the interactor, then clears the affected cell marks.
 */
package app.dynamicui

import java.math.BigDecimal

import ru.telvoro.soldetra.domain.entity.UpdatedValueEntity
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.DynamicState

/** Job body for [DynamicViewModel.handlePatchRequest]. */
class ApplyPatchRequestLambda(
    private val viewModel: DynamicViewModel,
    private val request: ActionResult.PatchRequest,
) {
    suspend fun invoke() {
        val model = (viewModel.stateData as DynamicState.Content).model
        val screen = model.screen
        // Boolean and BigDecimal values keep their type; any other value is sent as its toString()
        // text.
        viewModel.interactor.applyUpdate(
            when (val value = request.patchData.value) {
                is Boolean ->
                    UpdatedValueEntity.of(request.patchData.cellId, value, screen.id, null)
                is BigDecimal ->
                    UpdatedValueEntity.of(request.patchData.cellId, value, screen.id, null)
                else ->
                    UpdatedValueEntity.of(request.patchData.cellId, value.toString(), screen.id, null)
            },
        )
        // Reads state again after the suspending update, since it may have changed meanwhile; the
        // cast fails unless it is still Content.
        val current = viewModel.stateData as DynamicState.Content
        viewModel.stateData = current.copy(affectedCellIds = emptySet())
    }
}
