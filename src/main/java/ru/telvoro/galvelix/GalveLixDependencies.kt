package ru.telvoro.galvelix

import app.bridge3.BottomNavMainActions
import app.bridge3.DependencyProvider
import bridge.DigitalRubleActions
import bridge.DigitalRubleCbrpmActionsImpl
import app.bridge3.BraviTroFormsActionsImpl
import app.bridge3.GalveLixNetworkActions

import kotlinx.serialization.json.Json

/**
 * Four getters share the return type GalveLixNetworkActions, so the compiler cannot
 * catch a caller using the wrong one; only the names separate them.
 */
interface GalveLixDependencies {

    fun getFormProvider(): BraviTroFormsActionsImpl

    fun getCacheProvider(): GalveLixNetworkActions

    fun getResourceProvider(): Json

    fun getRouterProvider(): BottomNavMainActions

    fun getMapper(): GalveLixNetworkActions

    fun getAnalyticsProvider(): DigitalRubleCbrpmActionsImpl

    fun getCommonApi(): GalveLixNetworkActions

    fun getSuccessApi(): GalveLixNetworkActions

    fun getNavigationApi(): DependencyProvider

    fun getStatusApi(): DigitalRubleActions
}
