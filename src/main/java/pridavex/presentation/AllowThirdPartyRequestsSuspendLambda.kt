/*
 * Flips the third-party request permission held in the settings view model. It reads the current
 * flag, rewrites the Content state with the same flag and true as its second argument, sends the
 * inverted flag to the repository, and then applies the inverted flag through StateUpdater.
 */
package pridavex.presentation

import kotlinx.coroutines.CoroutineScope
import quickactions.StateUpdater
import ru.telvoro.plchangeloanaccount.domain.entity.AllowThirdPersonRequestsEntity
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexSettingsState

class AllowThirdPartyRequestsSuspendLambda(
    val viewModel: PridaVexSettingsViewModel,
) {

    // Toggles the third-party requests permission
    suspend operator fun invoke(scope: CoroutineScope) {
        // The flag is read before the state is rewritten, so the inverted value comes from the
        // state on entry. Each cast throws if stateData is not Content.
        val allowThirdPartyRequests = (viewModel.stateData as PridaVexSettingsState.Content).allowThirdPartyRequests
        viewModel.stateData = (viewModel.stateData as PridaVexSettingsState.Content).copy(
            (viewModel.stateData as PridaVexSettingsState.Content).allowThirdPartyRequests,
            true
        )
        // If this call throws, the state update below is skipped.
        viewModel.repository.updateThirdPersonPermission(AllowThirdPersonRequestsEntity(!allowThirdPartyRequests))
        viewModel.updateState { StateUpdater(!allowThirdPartyRequests, 5)(it) as PridaVexSettingsState }
    }
}
