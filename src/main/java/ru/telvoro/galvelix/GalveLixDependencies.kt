package ru.telvoro.galvelix

import app.bridge3.BottomNavMainActions
import app.bridge3.DependencyProvider
import bridge.DigitalRubleActions
import bridge.DigitalRubleCbrpmActionsImpl
import app.bridge3.BraviTroFormsActionsImpl
import app.bridge3.GalveLixNetworkActions

import app.json4.c_2

/**
 * Four getters share the return type GalveLixNetworkActions, so the compiler cannot
 * catch a caller using the wrong one; only the names separate them.
 */
interface GalveLixDependencies {

    fun getFormProvider(): BraviTroFormsActionsImpl

    fun getCacheProvider(): GalveLixNetworkActions

    fun getResourceProvider(): c_2

    fun getRouterProvider(): BottomNavMainActions

    fun getMapper(): GalveLixNetworkActions

    fun getAnalyticsProvider(): DigitalRubleCbrpmActionsImpl

    fun getCommonApi(): GalveLixNetworkActions

    fun getSuccessApi(): GalveLixNetworkActions

    fun getNavigationApi(): DependencyProvider

    fun getStatusApi(): DigitalRubleActions
}
