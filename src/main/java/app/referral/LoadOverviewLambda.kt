/*
 * Builds the program overview content from two loads, rewards and invites, and publishes both to
 * the view model in a single state update.
 */
package app.referral

import app.util2.ListFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import ru.telvoro.mimemex.domain.entity.TotalRewardEntity
import ru.telvoro.mimemex.presentation.model.state.ProgramOverviewState
import app.compose.lambda2.SuspendedActionLambda

class LoadOverviewLambda(private val viewModel: ProgramOverviewViewModel) {

    // Starts both loads, then publishes each outcome (success or failure) as part of the content state.
    suspend operator fun kotlinx.coroutines.CoroutineScope.invoke() {

        val rewardsDeferred =
            coroutineScope {
                SuspendedActionLambda(viewModel, null, 23).invoke()
            } as Deferred<*>

        val invitesDeferred = coroutineScope { with(LaunchAsyncLambda(viewModel)) { invoke() } }

        // runCatching keeps a failed or mistyped reward load from stopping the update, so the
        // failure becomes that component's state.
        val rewardsResult = runCatching {
            rewardsDeferred.await() as TotalRewardEntity
        }

        val invitesResult = runCatching {
            // Rewraps the awaited list in a new ListFormatter, so the invites result holds its own
            // wrapper.
            ListFormatter(invitesDeferred.await().list)
        }

        viewModel.updateState(
            ProgramOverviewState.Content(
                rewards = viewModel.toComponentState(rewardsResult),
                invites = viewModel.toComponentState(invitesResult)
            )
        )
    }
}
