/*
 * Puts the promo screen into PromoErrorState.Loading, waits for the settings refresh, then
 * rebuilds the description items.
 */
package app.cashback.promo

import ru.telvoro.zallelix.presentation.ui.promo.model.PromoErrorState
import kotlinx.coroutines.CoroutineScope

class PromoInitLambda(
    private val viewModel: PromoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState(PromoErrorState.Loading)
        viewModel.settingInteractor.updateSettings()
        // currentState() is read only after updateSettings returns.
        viewModel.buildDescriptionItems(viewModel.currentState())
    }
}
