/*
 * Sends a cashback replenishment request for a BrasaVo through evbeVan and branches on the OTP
 * confirmation result. On success it logs an analytics event, opens settings, loads the success
 * screen and then collects its success updates. On cancellation or failure it turns the
 * replenishment toggle off.
 */
package meldalia.replenishment

import ru.telvoro.meldalia.domain.entity.cashback.BrasaVoCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

internal suspend fun MeldaLiaViewModel.replenishBrasaVoCashback(
    brasaVo: MeldaLiaParams.BrasaVo,
    value: Boolean,
    it: ReplenishmentModel
) {
    val uifAccountId = brasaVo.uifAccountNumber

    // The result is bound in the `when` subject so the Success branch can read its
    // successScreenParams.
    when (
        val result = evbeVan.replenishBrasaVo(
            BrasaVoCashbackReplenishmentRequestEntity(
                brasaVoId = brasaVo.brasaVoId,
                uifAccountId,
                value
            )
        )
    ) {
        is OtpConfirmationResult.Success -> {
            brasaVoAnalyticsHandler.analytics.trackEvent("broker_cashback_added_invest_box", "screen" to "invest_box_view")
            router.openSettings()
            // requireNotNull throws IllegalArgumentException if a successful result has no success
            // screen params.
            successScreenActions.loadSuccessScreen(requireNotNull(result.successScreenParams))
            // collect suspends here for as long as observeSuccess keeps emitting, so this function
            // does not return before then.
            successScreenActions.observeSuccess().collect(ReplenishmentSuccessCollector(this, it))
        }
        is OtpConfirmationResult.Cancelled -> {
            toggleReplenishment(it, enabled = false)
        }
        is OtpConfirmationResult.Failed -> {
            toggleReplenishment(it, enabled = false)
        }
    }
}
