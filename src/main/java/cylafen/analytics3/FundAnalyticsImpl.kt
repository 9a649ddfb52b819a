/*
 * Turns fund-related user actions into analytics events sent through amplitudeActions. Each method
 * builds its own parameter map and sends it under one fixed event name, and no state is kept
 * between calls. The broker events tag the security type as uif and set has_this_uif from whether
 * the order type is BUY_NEW. The product card events share product_type fund and take card_type
 * from isNew.
 */
package cylafen.analytics3

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.FundOrderType
import ru.telvoro.businessmodel.cylafen.fund.FundSourceScreen
import ru.telvoro.torravan.AmplitudeActions
import ru.telvoro.torravan.infrastructure.analytics.FundAnalytics

internal class FundAnalyticsImpl(
    private val amplitudeActions: AmplitudeActions,
) : FundAnalytics {

    override fun trackFundOrder(
        name: String,
        source: FundSourceScreen,
        duration: Long,
        type: FundOrderType,
    ) {
        val params = mapOf<String, Any>(
            "security_type" to "uif",
            "name" to name,
            "source" to (source?.screen ?: ""),
            "duration" to duration,
            "has_this_uif" to (type != FundOrderType.BUY_NEW)
        )

        amplitudeActions.sendEvent(EVENT_BROKER_SECURITY_VIEW, params)
    }

    override fun trackFundForm(data: FundFormAnalyticsData) {
        val params = buildMap<String, Any> {
            put(key = "security_type", value = "uif")
            // Sends the enum constant name in lower case, e.g. BUY_NEW becomes buy_new.
            put(key = "type", value = data.type.name.lowercase())
            put(key = "name", value = data.name)
            put(key = "source", value = data.source?.screen ?: "")
            put(key = "has_this_uif", value = data.type != FundOrderType.BUY_NEW)
        }

        amplitudeActions.sendEvent(EVENT_BROKER_ORDER_STARTED, params)
    }

    override fun trackFundOrderStart(fundId: String, title: String, isNew: Boolean) {
        val params: MutableMap<String, Any?> = mutableMapOf(
            "product_type" to "fund",
            "product_name" to title,
            "fund_id" to fundId,
        )
        // isNew selects the my_investments card. Otherwise the card is catalog, and has_product is
        // added as the string false rather than a boolean.
        if (isNew) {
            params["card_type"] = "my_investments"
        } else {
            params["card_type"] = "catalog"
            params["has_product"] = "false"
        }
        amplitudeActions.sendEvent(EVENT_CYLAFEN_PRODUCT_CARD_CLICK_INVEST, params)
    }

    override fun trackFundOrderResult(fundId: String, title: String, isNew: Boolean) {
        val params: MutableMap<String, Any?> = mutableMapOf(
            "product_type" to "fund",
            "product_name" to title,
            "fund_id" to fundId,
        )
        // Applies the same card_type and has_product rule as trackFundOrderStart, but sends it
        // under the product card view event.
        if (isNew) {
            params["card_type"] = "my_investments"
        } else {
            params["card_type"] = "catalog"
            params["has_product"] = "false"
        }
        amplitudeActions.sendEvent(EVENT_CYLAFEN_PRODUCT_CARD_VIEW, params)
    }

    override fun trackFundTab(fundId: String) {
        // card_type is fixed to my_investments, and only the fund id identifies the product.
        val params: MutableMap<String, Any?> = mutableMapOf(
            "card_type" to "my_investments",
            "product_type" to "fund",
            "fund_id" to fundId,
        )
        amplitudeActions.sendEvent(EVENT_CYLAFEN_PRODUCT_CARD_VIEW_ERROR, params)
    }

    /**
     * Event names sent to analytics; changing one renames the event that is recorded.
     */
    companion object {
        private const val EVENT_BROKER_SECURITY_VIEW = "broker_security_view"
        private const val EVENT_BROKER_ORDER_STARTED = "broker_order_started"
        private const val EVENT_CYLAFEN_PRODUCT_CARD_CLICK_INVEST =
            "CylaFen_ProductCard_Click_Invest"
        private const val EVENT_CYLAFEN_PRODUCT_CARD_VIEW = "CylaFen_ProductCard_View"
        private const val EVENT_CYLAFEN_PRODUCT_CARD_VIEW_ERROR = "CylaFen_ProductCard_ViewError"
    }
}
