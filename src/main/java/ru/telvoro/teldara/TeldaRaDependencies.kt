/*
 * Returns the analytics, deep link and network dependencies, each typed as the same
 * PremiumActionsImpl.
 */
package ru.telvoro.teldara

import app.bridge3.PremiumActionsImpl

interface TeldaRaDependencies {
    fun getAnalyticsDependency(): PremiumActionsImpl
    fun getDeepLinkDependency(): PremiumActionsImpl
    fun getNetworkDependency(): PremiumActionsImpl
}
