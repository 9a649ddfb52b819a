/*
 * Sends IIS strategy analytics through amplitudeActions, building a fresh map on each call.
 * trackIiaTab stores a strategy name that only trackIiaClose reads later, so the tab call must
 * come first or the close event carries an empty strategy. The product card methods choose
 * card_type from the contract id: a non-null id gives my_investments and null gives catalog.
 */
package cylafen.analytics3

import ru.telvoro.torravan.AmplitudeActions
import ru.telvoro.torravan.infrastructure.analytics.StrategyIiaAnalytics

/**
 * Аналитика ИИС.
 */
internal class StrategyIiaAnalyticsImpl(
    private val amplitudeActions: AmplitudeActions,
) : StrategyIiaAnalytics {

    /**
     * Starts empty and keeps the last value passed to trackIiaTab for the lifetime of this
     * instance.
     */
    private var strategy: String = ""

    override fun trackIiaClose() {
        val params = mapOf(
            "source" to "",
            "strategy" to strategy,
            "screen" to "iia_opening"
        )

        amplitudeActions.sendEvent(EVENT_BROKER_IIA_OPENING_STRATEGY_CLICKED, params)
    }

    override fun trackIiaAction(strategyId: String, contractId: String?) {
        // contract_id is put in even when null, which the Any? value type allows.
        val params: MutableMap<String, Any?> = mutableMapOf(
            "product_type" to "iia",
            "strategy_id" to strategyId,
            "contract_id" to contractId,
        )

        if (contractId != null) {
            params["card_type"] = "my_investments"
        } else {
            params["card_type"] = "catalog"
        }

        amplitudeActions.sendEvent(EVENT_CYLAFEN_PRODUCT_CARD_VIEW_ERROR, params)
    }

    override fun trackIiaResult(
        strategyId: String,
        contractId: String?,
        title: String,
        isNew: Boolean
    ) {
        val params: MutableMap<String, Any?> = mutableMapOf(
            "product_type" to "iia",
            "product_name" to title,
            "strategy_id" to strategyId,
            "contract_id" to contractId,
        )

        if (contractId != null) {
            params["card_type"] = "my_investments"
        } else {
            params["card_type"] = "catalog"
            // has_product is the text form of isNew, e.g. false becomes "false", and is sent only
            // with the catalog card.
            params["has_product"] = isNew.toString()
        }

        amplitudeActions.sendEvent(EVENT_CYLAFEN_PRODUCT_CARD_VIEW, params)
    }

    override fun trackIiaEvent(strategyId: String, contractId: String, title: String) {
        // contractId is non-null here, so card_type is fixed to my_investments without a check.
        val params: MutableMap<String, Any?> = mutableMapOf(
            "card_type" to "my_investments",
            "product_type" to "iia",
            "product_name" to title,
            "strategy_id" to strategyId,
            "contract_id" to contractId,
        )

        amplitudeActions.sendEvent(EVENT_CYLAFEN_PRODUCT_CARD_CLICK_INVEST, params)
    }

    override fun trackIiaTab(strategy: String) {
        // Only stores the value; nothing is sent until trackIiaClose runs.
        this.strategy = strategy
    }

    private companion object {
        const val EVENT_CYLAFEN_PRODUCT_CARD_CLICK_INVEST =
            "CylaFen_ProductCard_Click_Invest"
        const val EVENT_CYLAFEN_PRODUCT_CARD_VIEW = "CylaFen_ProductCard_View"
        const val EVENT_CYLAFEN_PRODUCT_CARD_VIEW_ERROR = "CylaFen_ProductCard_ViewError"
        const val EVENT_BROKER_IIA_OPENING_STRATEGY_CLICKED =
            "broker_iia_opening_strategy_clicked"
    }
}
