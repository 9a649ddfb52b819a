/*
 * Builds QuoteAnalyticData from a QuoteDetailsState and reports quote screen views to the
 * analytics broker. trackView stops the "broker_security_view" timer and sends its elapsed seconds
 * as a chart-opened event through buildAnalyticData. When pendingFirstView is set, it also starts
 * a session and then clears the flag.
 */
package app.quotedetails

import app.timing.EventTimer
import ru.telvoro.dalrarel.AppActions
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude.DalraRelAmplitudeAnalytics
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState

internal class QuoteAnalyticsTracker(
    private val analytics: DalraRelAmplitudeAnalytics,
    private val durationTimer: EventTimer,
    private val configActions: ConfigActions,
    private val appActions: AppActions,
) {

    // Set from outside; the next trackView also starts a new analytics session.
    var pendingFirstView = false

    /**
     * When market holds no SecurityInfoEntity, the security fields become null, markets becomes an
     * empty list and selectedMarket becomes null; tab falls back to screenName() when tabName is
     * null.
     */
    fun buildAnalyticData(
        state: QuoteDetailsState,
        duration: Long = 0,
        tabName: String? = null,
    ): QuoteAnalyticData {
        // The nullable cast lets null through, but a value of any other type throws
        // ClassCastException.
        val info = state.market.getOrNull() as SecurityInfoEntity?
        val markets = info?.alternativeMarketAssets?.map { it.market }
        return QuoteAnalyticData(
            type = info?.securityInfo?.type?.name,
            isin = info?.securityInfo?.isin,
            ticker = info?.securityInfo?.ticker,
            classCode = state.securityId.classCode,
            duration = duration,
            source = state.source,
            name = state.title ?: "",
            tab = tabName ?: state.screenName(),
            restrictionType = info?.availability?.restrictionInfo?.restrictionType,
            connectionTime = null,
            markets = markets ?: emptyList(),
            selectedMarket = markets?.getOrNull(state.selectedMarketIndex),
        )
    }

    fun trackView(state: QuoteDetailsState) {
        // The chart-opened event goes out before trackSessionStart, and the flag is cleared last,
        // so only this call opens a session.
        if (pendingFirstView) {
            durationTimer.stopTimer("broker_security_view")
            analytics.trackChartOpened(
                buildAnalyticData(
                    state,
                    durationTimer.getDurationSeconds("broker_security_view")
                )
            )
            analytics.trackSessionStart()
            pendingFirstView = false
        } else {
            durationTimer.stopTimer("broker_security_view")
            analytics.trackChartOpened(
                buildAnalyticData(
                    state,
                    durationTimer.getDurationSeconds("broker_security_view")
                )
            )
        }
    }

}
