/*
 * Selects, by a stage number fixed at construction, which of four view-model channels to collect
 * and which handler receives its values; every handler gets the same view model and the caller's
 * scope.
 */
package app.sylefen

import app.flow.FlowUtils
import kotlinx.coroutines.CoroutineScope

// Each stage collects one trigger flow of the view model and reloads the offers on every emission.
class CollectFlowLambda(
    private val viewModel: SyleFenSpecialOffersViewModel,
    private val stage: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stages 0 to 2 pick fixed channels; any other value, negatives included, falls to the
        // updates branch.
        when (stage) {
            0 -> FlowUtils.collectFlow(
                viewModel.resultsChannel,
                LoadOffersLambda(viewModel, scope, null)
            )
            1 -> FlowUtils.collectFlow(
                viewModel.eventsChannel,
                FetchLoanOffers(viewModel, scope)
            )
            2 -> FlowUtils.collectFlow(
                viewModel.offersChannel,
                FetchAllOffers(viewModel, scope)
            )
            else -> FlowUtils.collectFlow(
                viewModel.updatesChannel,
                SpecialOffersLoader(viewModel, scope, null)
            )
        }
    }
}
