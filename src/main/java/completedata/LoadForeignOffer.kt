/*
 * Opens the foreign offer flow with suggestions fetched from the repository, then applies state
 * 18; if the fetch throws, neither step runs.
 */
package completedata

import app.navigation6.ScreenStateReducer
import ru.telvoro.valnovia.presentation.model.offer.OfferFlowType

internal class LoadForeignOffer(private val viewModel: CompleteDataViewModel) {
    suspend operator fun invoke() {
        viewModel.router.openOffer(
            OfferFlowType.Foreign(viewModel.repository.getDadataSuggestions()),
        )
        viewModel.updateState(ScreenStateReducer(stateId = 18))
    }
}
