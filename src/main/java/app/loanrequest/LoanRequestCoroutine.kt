/*
 * Holds the two suspend bodies the loan request view model launches, chosen by kind. Kind 1 takes
 * the launch scope and starts collecting the delete-result flow there. It hands each emitted id to
 * a kind-0 instance, which updates state with the matching request and closes the screen once no
 * requests remain.
 */
package app.loanrequest

import app.authsettings.flow.ActionLambda
import kotlinx.coroutines.CoroutineScope
import app.flow.CollectingFlow
import app.flow.FlowUtils

internal class LoanRequestCoroutine(
    val viewModel: MiroVanViewModel2,
    private val kind: Int,
) : suspend (Any) -> Unit {

    override suspend fun invoke(input: Any) {
        when (kind) {
            0 -> {
                val id = input as String
                // requireNotNull throws IllegalArgumentException if the id is no longer in the
                // current requests, for example after a duplicate delete result.
                val requestModel = requireNotNull(viewModel.stateData.requests.find { it.id == id })
                viewModel.updateState(ActionLambda(requestModel, 15))
                // This check runs after updateState, so it sees the request list as updateState
                // left it.
                if (viewModel.stateData.requests.isEmpty()) {
                    viewModel.router9.closeScreen()
                }
            }
            else -> {
                val scope = input as CoroutineScope
                val flow = viewModel.deleteRequestUseCase2.observeDeleteResult()
                // A new kind-0 instance is passed as the per-item handler, so each id from the
                // flow goes through the branch above.
                val flowBox = CollectingFlow(flow, LoanRequestCoroutine(viewModel, 0 ), 1)
                FlowUtils.launchCollection(flowBox, scope)
            }
        }
    }
}
