/*
 * Marks one part of the overview content as loading, runs a suspending block, then writes the
 * block's success or failure into that same part. The transform decides which part is set.
 */
package app.referral

import app.compose.lambda2.SuspendedActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import ru.telvoro.mimemex.presentation.model.state.ComponentState
import ru.telvoro.mimemex.presentation.model.state.ProgramOverviewState

class ShowLoadingLambda(
    private val viewModel: ProgramOverviewViewModel,
    private val transform: (ProgramOverviewState.Content, ComponentState) -> ProgramOverviewState,
    private val block: suspend CoroutineScope.() -> Any?,
) {

    suspend operator fun kotlinx.coroutines.CoroutineScope.invoke() {
        // Requires stateData to already be Content, or this cast throws.
        val loading = transform(viewModel.stateData as ProgramOverviewState.Content, ComponentState.Loading)
        viewModel.stateData = loading

        @Suppress("UNCHECKED_CAST")
        val deferred: Deferred<Any?> = coroutineScope {
            SuspendedActionLambda(block, null).invoke()
        } as Deferred<Any?>

        val result: Result<Any?> = runCatching {
            deferred.await()
        }

        // Reads stateData again rather than reusing loading, so changes made during the wait are
        // kept.
        val finalState = transform(
            viewModel.stateData as ProgramOverviewState.Content,
            viewModel.toComponentState(result)
        )
        viewModel.stateData = finalState
    }
}
