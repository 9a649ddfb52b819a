/*
 * Cancels auto-refill for a box: calls the repository's loadByCode with the params' id, then
 * switches the model's replenishment off, then sends one analytics event.
 */
package meldalia.replenishment

import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel

suspend fun autoRefillCancel(
    viewModel: ReplenishmentViewModel,
    invalidateParams: MeldaLiaParams.BrasaVo,
    model: ReplenishmentModel,
) {
    viewModel.repository.loadByCode(invalidateParams.brasaVoId)
    viewModel.toggleReplenishment(model, false)
    viewModel.brasaVoAnalyticsHandler.amplitude.trackEvent(
        "broker_auto_refill_canceled_invest_box",
        "screen" to "invest_box_view"
    )
}
