/*
 * Sends trust-management strategy analytics through amplitudeActions. trackTmScreen and trackTmTab
 * store the source and the strategy name on the instance. trackTmToggle and trackTmSelect read
 * both values, so those two setters must run first or empty strings are sent. The product card
 * methods use product_type tm and choose card_type by whether a contract id is present: a non-null
 * id gives my_investments and null gives catalog.
 */
package cylafen.analytics3

import ru.telvoro.torravan.AmplitudeActions
import ru.telvoro.torravan.infrastructure.analytics.StrategyTmAnalytics

/**
 * Аналитика стратегий tm.
 */
class StrategyTmAnalyticsImpl(
    internal val amplitudeActions: AmplitudeActions,
) : StrategyTmAnalytics {

    /**
     * Both fields start empty and keep the last value set, shared by every later toggle and select
     * event on this instance.
     */
    private var source: String = ""
    private var strategyName: String = ""

    override fun trackTmScreen(source: String) {
        this.source = source
    }

    override fun trackTmToggle(isNew: Boolean) {
        // The values are typed Any and cannot be null, which holds because both fields are
        // non-null strings; tab_available is always true.
        val params: Map<String, Any> = mapOf(
            "strategy_name" to strategyName,
            "source" to source,
            "is_new" to isNew,
            "tab_available" to true,
        )

        amplitudeActions.sendEvent(EVENT_CYLAFEN_PRODUCT_CARD_CLICK_BUTTON, params)
    }

    override fun trackTmSelect(itemName: String, isNew: Boolean) {
        // Sends the same fields as the toggle event, plus the name of the selected element.
        val params: Map<String, Any> = mapOf(
            "strategy_name" to strategyName,
            "source" to source,
            "is_new" to isNew,
            "element_name" to itemName,
            "tab_available" to true,
        )

        amplitudeActions.sendEvent(EVENT_CYLAFEN_PRODUCT_CARD_CLICK_ELEMENT, params)

    }

    override fun trackTmAction(strategyId: String, contractId: String?) {
        // contract_id is put in even when null, since the values are typed Any?.
        val params: MutableMap<String, Any?> = mutableMapOf(
            "product_type" to "tm",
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

    override fun trackTmResult(
        strategyId: String,
        contractId: String?,
        title: String,
        isNew: Boolean
    ) {
        val params: MutableMap<String, Any?> = mutableMapOf(
            "product_type" to "tm",
            "product_name" to title,
            "strategy_id" to strategyId,
            "contract_id" to contractId,
        )

        if (contractId != null) {
            params["card_type"] = "my_investments"
        } else {
            params["card_type"] = "catalog"
            // has_product is added only for the catalog card, as isNew in text form, e.g. true
            // becomes "true".
            params["has_product"] = isNew.toString()
        }

        amplitudeActions.sendEvent(EVENT_CYLAFEN_PRODUCT_CARD_VIEW, params)
    }

    override fun trackTmEvent(strategyId: String, contractId: String, title: String) {
        // contractId cannot be null here, so card_type is fixed to my_investments.
        val params: MutableMap<String, Any?> = mutableMapOf(
            "card_type" to "my_investments",
            "product_type" to "tm",
            "product_name" to title,
            "strategy_id" to strategyId,
            "contract_id" to contractId,
        )

        amplitudeActions.sendEvent(EVENT_CYLAFEN_PRODUCT_CARD_CLICK_INVEST, params)
    }

    override fun trackTmTab(strategyName: String) {
        // Only stores the name; toggle and select events read it later.
        this.strategyName = strategyName
    }

    /**
     * Event names sent to analytics; several share their text with the IIS and fund analytics
     * classes.
     */
    private companion object {
        const val EVENT_CYLAFEN_PRODUCT_CARD_CLICK_BUTTON = "CylaFen_ProductCard_Click_Button"
        const val EVENT_CYLAFEN_PRODUCT_CARD_CLICK_ELEMENT = "CylaFen_ProductCard_Click_Element"
        const val EVENT_CYLAFEN_PRODUCT_CARD_CLICK_INVEST =
            "CylaFen_ProductCard_Click_Invest"
        const val EVENT_CYLAFEN_PRODUCT_CARD_VIEW = "CylaFen_ProductCard_View"
        const val EVENT_CYLAFEN_PRODUCT_CARD_VIEW_ERROR = "CylaFen_ProductCard_ViewError"
    }
}
