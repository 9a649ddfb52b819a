/*
 * Handles back: pops the top flow and republishes the new current one, or closes when at most one
 * flow remains.
 */
package app.dynamicui

import ru.telvoro.soldetra.presentation.model.ActionResult

/** [DynamicViewModel.handleBackAction]. */
class PopBackStackLambda(private val viewModel: DynamicViewModel) {
    suspend fun invoke() {
        if (viewModel.interactor.flowStack.size > 1) {
            viewModel.interactor.flowStack.removeLast()
            viewModel.interactor.publishCurrentFlow()
        } else {
            viewModel.actionResultHandler.handle(ActionResult.Close)
        }
    }
}
