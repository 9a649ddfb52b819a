package app.dynamicui

import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.DynamicState

/** Marks the affected cells and launches the patch request as the pending job. */
class PatchRequestHandler(private val viewModel: DynamicViewModel) {
    operator fun invoke(request: ActionResult.PatchRequest) {
        val content = viewModel.stateData as DynamicState.Content
        // Cells are marked before the job starts; the job clears them once the update is applied.
        viewModel.stateData = content.copy(affectedCellIds = request.affectedCellIds)
        val applyJob = ApplyPatchRequestLambda(viewModel, request)
        // Kept as pendingJob so a collect of nonzero kind can rerun it.
        viewModel.pendingJob = applyJob
        viewModel.launchCoroutine(DynamicErrorConsumer(viewModel, 4)) { applyJob.invoke() }
    }
}
