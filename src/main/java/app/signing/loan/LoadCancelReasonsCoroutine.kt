/*
 * Loads the cancellation reasons from the repository, maps each one with the view model's mapper
 * and publishes them as Content. It runs through launchCoroutine, paired with
 * CancelReasonErrorHandler in mode 1.
 */
package app.signing.loan

import collections.StableList
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonState

class LoadCancelReasonsCoroutine(val viewModel: LoanCancellationReasonViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads the cancellation reasons, remembers them and shows them.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val conditions = viewModel.repository.loadConditions()
        val mapped = conditions.map { viewModel.mapper.map(it) }
        val state = LoanCancellationReasonState.Content(StableList(mapped))
        // The list is stored before it is shown, so a later failed submit can bring back this
        // exact list.
        viewModel.lastContent = state
        viewModel.updateState(state)
    }
}
