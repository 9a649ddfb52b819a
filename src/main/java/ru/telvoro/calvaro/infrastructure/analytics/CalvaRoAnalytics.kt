/*
 * Declares the analytics calls for this feature. Every call takes the product id and ProductType.
 * All calls except trackProductViewed also take the source string and the utmTags flag.
 */
package ru.telvoro.calvaro.infrastructure.analytics

import java.math.BigDecimal

import ru.telvoro.calvaro.domain.entity.ProductType

interface CalvaRoAnalytics {

    fun trackProductViewed(productId: String, productType: ProductType)

    fun trackScreenOpened(
        productId: String,
        productType: ProductType,
        source: String,
        utmTags: Boolean,
    )

    fun trackButtonClick(
        productId: String,
        productType: ProductType,
        source: String,
        utmTags: Boolean,
        buttonType: String,
    )

    /**
     * Reports both the invested amount and the total as BigDecimal, along with a free-form
     * investmentType string.
     */
    fun trackInvestment(
        productId: String,
        productType: ProductType,
        source: String,
        utmTags: Boolean,
        investmentType: String,
        investmentAmount: BigDecimal,
        totalAmount: BigDecimal,
    )
}
