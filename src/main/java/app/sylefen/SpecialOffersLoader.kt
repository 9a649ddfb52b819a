/*
 * Runs the default special-offers load for SyleFenSpecialOffersViewModel and writes each state
 * into that view model. Loading comes first, then exactly one of EmptyOffers, Offers or Error.
 */
package app.sylefen

import app.coroutines12.CoroutineScopeUtils
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.sylefen.presentation.model.SyleFenSpecialOffersViewState

class SpecialOffersLoader(
    private val viewModel: SyleFenSpecialOffersViewModel,
    private val scope: CoroutineScope
) {
    // Loads the default loan and credit card offers together and publishes the resulting state
    suspend fun load() {
        viewModel.updateState(SyleFenSpecialOffersViewState.Loading)
        viewModel.updateState(runCatching {
            // The two getters are passed as function references and are not called here. Any
            // exception thrown by withScope or by them is caught by runCatching and becomes Error.
            CoroutineScopeUtils.withScope(MergeOffersLambda(
                viewModel.loanActions::getLoanDefaultAdapterItems,
                viewModel.creditCardActions::getCreditCardDefaultAdapterItems,
                null
            ))
        }.fold(
            onSuccess = { offers ->
                if (offers.isEmpty()) {
                    SyleFenSpecialOffersViewState.EmptyOffers
                } else {
                    SyleFenSpecialOffersViewState.Offers(offers)
                }
            },
            onFailure = { SyleFenSpecialOffersViewState.Error }
        ))
    }
}
