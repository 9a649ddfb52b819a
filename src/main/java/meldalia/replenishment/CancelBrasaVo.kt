/*
 * Cancels a box's cashback replenishment by passing the params' id to deactivateBrasaVo. The
 * toggle-off and the analytics event run only after that suspend call returns.
 */
package meldalia.replenishment

import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel

suspend fun cancelBrasaVo(
    viewModel: ReplenishmentViewModel,
    params: MeldaLiaParams.BrasaVo,
    model: ReplenishmentModel,
) {
    val id = params.brasaVoId
    viewModel.evbeVan.deactivateBrasaVo(id)
    viewModel.toggleReplenishment(model, false)
    viewModel.brasaVoAnalyticsHandler.amplitude.trackEvent(
        "broker_cashback_canceled_invest_box",
        "screen" to "invest_box_view"
    )
}
