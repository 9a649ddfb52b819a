/*
 * Does the same as PromoInitLambda, except that the first state is a PromoErrorState with
 * showLoading = true rather than Loading.
 */
package app.cashback.promo

import ru.telvoro.zallelix.presentation.ui.promo.model.PromoErrorState
import kotlinx.coroutines.CoroutineScope

class PromoShowLoadingLambda(
    private val viewModel: PromoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState(PromoErrorState(showLoading = true))
        viewModel.settingInteractor.updateSettings()
        viewModel.buildDescriptionItems(viewModel.currentState())
    }
}
