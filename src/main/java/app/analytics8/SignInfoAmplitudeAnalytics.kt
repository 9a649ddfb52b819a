/*
 * Holds strategy operation params and sends Amplitude events for the product info screen, using
 * the strategy id, type and title. Params come from trackSignInfoParams or a direct assignment to
 * the public property.
 */
package app.analytics8

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.rcapitalstrategyoperations.AmplitudeActions
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategySignInfoAmplitudeAnalytics

class SignInfoAmplitudeAnalytics(private val amplitudeActions: AmplitudeActions) :
    StrategySignInfoAmplitudeAnalytics {

    var params: StrategyOperationParams? = null

    override fun trackSignInfoOpen() {
        amplitudeActions.sendEvent(
            scid = "CylaFen_OpeningProductInfo_Click_Confirm",
            eventProperties = buildEventParams()
        )
    }

    override fun trackSignInfoClose() {
        amplitudeActions.sendEvent(
            scid = "CylaFen_OpeningProductInfo_View",
            eventProperties = buildEventParams()
        )
    }

    override fun trackSignInfoParams(params: StrategyOperationParams) {
        this.params = params
    }

    private fun buildEventParams(): Map<String, String?> {
        // Without stored params, events are still sent, but with an empty property map rather than
        // skipped.
        val p = params ?: return emptyMap()
        return mapOf(
            "strategy_id" to p.strategyId,
            "product_type" to p.strategyType.name,
            "product_name" to p.strategyTitle
        )
    }
}
