/*
 * Sends product-card analytics events through AmplitudeActions, with one fixed event name per
 * method. Each method builds a mutable property map holding card_type "catalog" and the product
 * details. Before sending, it adds the product id under fund_id for FUND products and under
 * strategy_id for every other type.
 */
package cylafen.storefront.analytics

import java.math.BigDecimal

import ru.telvoro.calvaro.AmplitudeActions
import ru.telvoro.calvaro.domain.entity.ProductType
import ru.telvoro.calvaro.infrastructure.analytics.CalvaRoAnalytics

class CylaFenAnalyticsImpl(
    private val amplitudeActions: AmplitudeActions,
) : CalvaRoAnalytics {
    override fun trackScreenOpened(
        productId: String,
        productType: ProductType,
        productName: String,
        hasProduct: Boolean,
    ) {
        amplitudeActions.sendEvent("CylaFen_ProductCard_View", mutableMapOf("card_type" to "catalog", "product_type" to productType.value, "product_name" to productName, "has_product" to hasProduct).apply {
            // For example, a FUND with id "42" adds fund_id "42", while a strategy or any other
            // type adds strategy_id instead.
            if (productType == ProductType.FUND) put("fund_id", productId) else put("strategy_id", productId)
        })
    }

    override fun trackButtonClick(
        productId: String,
        productType: ProductType,
        productName: String,
        hasProduct: Boolean,
        infoTitle: String,
    ) {
        // Adds the clicked section's info_title next to the usual product fields.
        amplitudeActions.sendEvent("CylaFen_ProductCard_Click_DetailedInfo", mutableMapOf("card_type" to "catalog", "info_title" to infoTitle, "product_type" to productType, "product_name" to productName, "has_product" to hasProduct).apply {
            if (productType == ProductType.FUND) put("fund_id", productId) else put("strategy_id", productId)
        })
    }

    override fun trackInvestment(
        productId: String,
        productType: ProductType,
        productName: String,
        hasProduct: Boolean,
        screen: String,
        investNow: BigDecimal,
        investPerMonth: BigDecimal,
    ) {
        // Also records the screen the investment was started from.
        amplitudeActions.sendEvent("CylaFen_ProductCard_Click_OpenNewProduct", mutableMapOf("card_type" to "catalog", "product_type" to productType, "product_name" to productName, "has_product" to hasProduct, "screen" to screen).apply {
            if (productType == ProductType.FUND) put("fund_id", productId) else put("strategy_id", productId)
            // Amounts are sent as BigDecimal toString text, so 1500.00 is sent as "1500.00" with
            // its scale kept.
            investNow?.let { put("invest_now", it.toString()) }
            investPerMonth?.let { put("invest_per_month", it.toString()) }
        })
    }

    override fun trackProductViewed(productId: String, productType: ProductType) {
        // Carries only card_type, product type and the id key, without product name or ownership
        // flag.
        amplitudeActions.sendEvent("CylaFen_ProductCard_ViewError", mutableMapOf("card_type" to "catalog", "product_type" to productType.value).apply {
            if (productType == ProductType.FUND) put("fund_id", productId) else put("strategy_id", productId)
        })
    }
}
