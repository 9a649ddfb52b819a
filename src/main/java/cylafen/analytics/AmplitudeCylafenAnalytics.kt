/*
 * Turns portfolio analytics calls into named events sent through AmplitudeActions, each carrying a
 * property map built from the method's arguments.
 */
package cylafen.analytics

import ru.telvoro.rcapitalroportfolio.AmplitudeActions
import ru.telvoro.rcapitalroportfolio.infrastructure.analytics.CylaFenRoPortfolioAnalytics

class AmplitudeCylafenAnalytics(
    private val amplitudeActions: AmplitudeActions,
) : CylaFenRoPortfolioAnalytics {

    override fun logScreen(productType: String) {
        val properties = mapOf(
            "product_type" to productType,
        )
        amplitudeActions.sendEvent(
            eventName = "CylaFen_MyInvestments_Click_NewProduct",
            eventParams = properties,
        )
    }

    override fun logEvent(
        productType: String,
        productName: String,
        strategyId: String?,
        contractId: String?,
        fundId: String?,
        showOnlyInCapitalApp: Boolean,
    ) {
        // Null ids are put into the map as null values rather than left out, so every product
        // event carries the same six keys.
        val properties = mapOf(
            "product_type" to productType,
            "product_name" to productName,
            "strategy_id" to strategyId,
            "contract_id" to contractId,
            "fund_id" to fundId,
            "show_only_in_capital_app" to showOnlyInCapitalApp,
        )
        amplitudeActions.sendEvent(
            eventName = "CylaFen_MyInvestments_Click_Product",
            eventParams = properties,
        )
    }

    override fun logSessionStart() {
        // The session-start event carries no properties, so an empty map is passed.
        amplitudeActions.sendEvent(
            eventName = "CylaFen_MyInvestments_View",
            eventParams = mapOf(),
        )
    }
}
