/*
 * Opens the local offer flow with the session fetched from the repository, then applies state 19;
 * if the fetch throws, neither step runs.
 */
package completedata

import app.navigation6.ScreenStateReducer
import ru.telvoro.valnovia.presentation.model.offer.OfferFlowType

internal class LoadLocalOffer(private val viewModel: CompleteDataViewModel) {
    suspend operator fun invoke() {
        viewModel.router.openOffer(
            OfferFlowType.Local(viewModel.repository.fetchSession()),
        )
        viewModel.updateState(ScreenStateReducer(stateId = 19))
    }
}
