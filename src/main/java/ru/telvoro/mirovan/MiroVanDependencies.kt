package ru.telvoro.mirovan

import app.bridge3.AmplitudeActionsImpl
import app.bridge3.PridaVexAdapter
import app.bridge3.DependenciesProvider
import app.bridge3.AppSigningActionsImpl
import app.bridge3.LoanRequestNetworkActionsImpl
import app.bridge3.MiroVanConfigImpl
import app.bridge3.MarketplaceDelegate
import app.bridge3.MortgageActionsImpl
import app.bridge3.TeldeDexAdapter
import app.bridge3.RefinanceEntryActions
import app.bridge3.StorefrontActionsImpl

/**
 * Getters return concrete bridge classes, not this package's interfaces. Names do not always match
 * the type: telemetry comes from DependenciesProvider and account changes from
 * PridaVexAdapter.
 */
interface MiroVanDependencies {
    fun getTelemetryActions(): DependenciesProvider
    fun getAppSigningActions(): AppSigningActionsImpl
    fun getMarketplaceActions(): MarketplaceDelegate
    fun getStorefrontActions(): StorefrontActionsImpl
    fun getPridaVexActions(): PridaVexAdapter
    fun getTeldeDexActions(): TeldeDexAdapter
    fun getNetworkActions(): LoanRequestNetworkActionsImpl
    fun getAmplitudeActions(): AmplitudeActionsImpl
    fun getMortgageActions(): MortgageActionsImpl
    fun getRefinanceActions(): RefinanceEntryActions
    fun getConfigActions(): MiroVanConfigImpl
}
