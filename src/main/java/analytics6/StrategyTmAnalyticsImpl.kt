/*
 * Sends a view event and a confirm-click event for TM registration, both built from the operation
 * source plus the product name and strategy id stored by trackTmError. Those stored values stay
 * for every later event until the next trackTmError call; before any call, product_name is empty
 * and strategy_id is left out.
 */
package analytics6

import java.util.Locale
import ru.telvoro.evrilio.AmplitudeActions
import ru.telvoro.evrilio.infrastructure.analytics.StrategyTmAnalytics

class StrategyTmAnalyticsImpl(private val amplitude: AmplitudeActions) : StrategyTmAnalytics {

    private var productName: String? = null
    private var strategyId: String? = null

    override fun trackTmScreen(source: OperationSource) {
        val params = buildEventParams(source)

        amplitude.sendEvent("CylaFen_NewClientRegistration_View", params)
    }

    override fun trackTmOperation(source: OperationSource, keyWord: Boolean) {
        // key_word is added after the shared params, and the right-hand map wins on equal keys.
        val params = buildEventParams(source) + mapOf("key_word" to keyWord)

        amplitude.sendEvent(
            "CylaFen_NewClientRegistration_Click_Confirm",
            params,
        )
    }

    override fun trackTmError(productName: String, strategyId: String?) {
        this.productName = productName
        this.strategyId = strategyId
    }

    private fun buildEventParams(source: OperationSource): Map<String, Any> = buildMap {
        put("product_name", productName.orEmpty())
        put("product_type", source.name.lowercase(Locale.ROOT))
        strategyId?.also { put("strategy_id", it) }
    }
}
