/*
 * Sends analytics events for the balance screen: opening it, saving settings, visibility changes
 * with their source, hiding or showing amounts, and shown or changed products.
 */
package ru.telvoro.balanceV2.infrastructure.analytics

import ru.telvoro.businessmodel.balance.BalanceVisibility

interface AmplitudeAnalyticsEventHandler {

    fun trackScreenOpened()

    fun trackSettingsSaved()

    fun trackVisibilityChanged(mode: BalanceVisibility, source: String)

    fun trackAmountsHidden()

    fun trackAmountsShown()

    fun trackProductsShown(products: List<String>)

    fun trackProductsChanged(products: List<String>)
}
