/*
 * Holds strategy operation params and sends Amplitude events for showing and confirming the
 * opening documents. trackSignParams must be called before either event. Until then, nothing is
 * sent.
 */
package app.analytics8

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.rcapitalstrategyoperations.AmplitudeActions
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategySignAmplitudeAnalytics

class SignAmplitudeAnalytics(private val amplitudeActions: AmplitudeActions) :
    StrategySignAmplitudeAnalytics {

    /**
     * Public and mutable, so callers may also set it directly. The last write before an event is
     * what gets reported.
     */
    var params: StrategyOperationParams? = null

    override fun trackSignStart() {
        sendParamsEvent("CylaFen_OpeningProductDocuments_View")
    }

    override fun trackSignParams(strategyParams: StrategyOperationParams) {
        params = strategyParams
    }

    override fun trackSignComplete() {
        sendParamsEvent("CylaFen_OpeningProductDocuments_Click_Confirm")
    }

    private fun sendParamsEvent(eventName: String) {
        // This local copy lets the mutable property be used as non-null. With no params stored,
        // the event is silently dropped.
        val params = params ?: return
        amplitudeActions.sendEvent(
            eventName,
            eventProperties = mapOf(
                "product_type" to params.strategyType.name,
                "product_name" to params.strategyTitle,
                "strategy_id" to params.strategyId
            )
        )
    }
}
