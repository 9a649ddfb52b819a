/*
 * Saves the current params, maps the saved entity into screen state, and for box params reports
 * which replenishment toggles are active.
 */
package meldalia.replenishment

import app.meldalia.mapping.BrasaVoAnalyticsImpl
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams

suspend fun setupToggleAnalytics(viewModel: ReplenishmentViewModel) {
    val params = viewModel.params
    // The result is stored on the view model for the later steps, and a null entity or a null
    // mapping skips the state update.
    viewModel.entity =
        viewModel.repository.saveParams(params, viewModel.isAutoRefresh)
    viewModel.entity?.let { entity ->
        viewModel.stateMapper.map(entity)?.let {
            viewModel.updateState(it)
        }
    }
    // Only box params send the event. The regular and cashback states are both read from the
    // entity's replenishments, which are null when no entity was saved.
    if (params is MeldaLiaParams.BrasaVo) {
        val replenishments = viewModel.entity?.replenishments
        val isActiveRegular = BrasaVoAnalyticsImpl.getReplenishmentActiveState(
            replenishments,
            ReplenishmentType.BRASAVO_REGULAR
        )
        val isActiveCashback = BrasaVoAnalyticsImpl.getReplenishmentActiveState(
            replenishments,
            ReplenishmentType.BRASAVO_CASHBACK
        )
        viewModel.brasaVoAnalyticsHandler.amplitude.trackEvent(
            "broker_invest_box_toggles_setup",
            "screen" to "invest_box_view",
            isActiveRegular,
            isActiveCashback
        )
    }
}
