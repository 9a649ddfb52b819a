/*
 * Sends strategy product-card analytics events through AmplitudeActions. trackScreen and
 * trackClick send nothing and only remember source and strategyName. trackClose, trackBack,
 * trackEvent and trackFilter attach those remembered values, while the other senders use fixed
 * card_type and product_type values plus the ids they are given.
 */
package strategy.analytics

import ru.telvoro.norlafen.AmplitudeActions
import ru.telvoro.norlafen.infrastructure.analytics.StrategyTmAnalytics

class StrategyTmAnalyticsImpl(
    val amplitudeActions: AmplitudeActions
) : StrategyTmAnalytics {

    /**
     * Both stay empty strings until trackClick or trackScreen runs, and events sent before that
     * carry empty values; each later call overwrites the earlier one.
     */
    var strategyName: String = ""
    var source: String = ""

    override fun trackScreen(source: String) {
        this.source = source
    }


    override fun trackClick(strategyName: String) {
        this.strategyName = strategyName
    }

    /**
     * Sends the ViewError event with the ids. A null contractId is still put in the map as a null
     * value.
     */
    override fun trackStep(strategyId: String, contractId: String?) {
        amplitudeActions.sendEvent(
            eventName = "CylaFen_ProductCard_ViewError",
            map = mutableMapOf(
                "card_type" to "my_investments",
                "product_type" to "tm",
                "strategy_id" to strategyId,
                "contract_id" to contractId
            )
        )
    }

    /**
     * Despite the name, this sends the Click_Invest event, with has_product always true and title
     * as product_name.
     */
    override fun trackError(strategyId: String, contractId: String, title: String) {
        amplitudeActions.sendEvent(
            eventName = "CylaFen_ProductCard_Click_Invest",
            map = mutableMapOf(
                "card_type" to "my_investments",
                "product_type" to "tm",
                "product_name" to title,
                "has_product" to true,
                "strategy_id" to strategyId,
                "contract_id" to contractId
            )
        )
    }

    /**
     * Sends the TransactionHistory ViewError event with only the remembered name and source.
     */
    override fun trackClose() {
        amplitudeActions.sendEvent(
            eventName = "CylaFen_ProductCard_ViewError_TransactionHistory",
            map = mapOf(
                "strategy_name" to strategyName,
                "source" to source
            )
        )
    }

    /**
     * Sends the product-card View event; its payload matches trackError's, but contractId here may
     * be null.
     */
    override fun trackAction(strategyId: String, contractId: String?, title: String) {
        amplitudeActions.sendEvent(
            eventName = "CylaFen_ProductCard_View",
            map = mutableMapOf(
                "card_type" to "my_investments",
                "product_type" to "tm",
                "product_name" to title,
                "has_product" to true,
                "strategy_id" to strategyId,
                "contract_id" to contractId
            )
        )
    }

    /**
     * Sends the TransactionHistory View event with the remembered name and source.
     */
    override fun trackBack() {
        amplitudeActions.sendEvent(
            eventName = "CylaFen_ProductCard_View_TransactionHistory",
            map = mapOf(
                "strategy_name" to strategyName,
                "source" to source
            )
        )
    }

    /**
     * is_new is always false, and the two arguments go into element_name and type_elements.
     */
    override fun trackEvent(elementName: String, elementType: String) {
        amplitudeActions.sendEvent(
            eventName = "CylaFen_ProductCard_Click_Element",
            map = mapOf(
                "strategy_name" to strategyName,
                "source" to source,
                "is_new" to false,
                "element_name" to elementName,
                "type_elements" to elementType

            )
        )
    }

    /**
     * canAddFunds is reported under close_available, next to the withdraw and buy button flags;
     * buttonName is not put in the payload.
     */
    override fun trackFilter(
        canAddFunds: Boolean,
        buttonName: String,
        showWithdrawButton: Boolean,
        showBuyButton: Boolean
    ) {
        amplitudeActions.sendEvent(
            eventName = "CylaFen_ProductCard_Click_Button",
            map = mapOf(
                "strategy_name" to strategyName,
                "source" to source,
                "is_new" to false,
                "close_available" to canAddFunds,
                "withdraw_available" to showWithdrawButton,
                "buy_available" to showBuyButton,
            )
        )
    }
}
