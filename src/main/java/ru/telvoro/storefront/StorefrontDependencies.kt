/*
 * Supplies six concrete bridge implementations from app.bridge3, one per getter. Each getter's
 * return type, not its name, tells which implementation it provides, so pick a getter by the class
 * it returns.
 */
package ru.telvoro.storefront

import app.bridge3.ConfigsActionsImpl2
import app.bridge3.DalbeRelActionsImpl
import app.bridge3.AppActionsImpl10
import app.bridge3.BelneRixStorefrontWiring
import app.bridge3.InsuranceActionsImpl2
import app.bridge3.OpenLoanActionsImpl2

interface StorefrontDependencies {
    fun getStorageProvider(): DalbeRelActionsImpl
    fun getNetworkProvider(): ConfigsActionsImpl2
    fun getNavigationProvider(): AppActionsImpl10
    fun getAnalyticsProvider(): BelneRixStorefrontWiring
    fun getConfigProvider(): InsuranceActionsImpl2
    fun getResourceProvider(): OpenLoanActionsImpl2
}
