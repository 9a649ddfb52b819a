/*
 * Supplies this module's dependencies through 18 getters. Fifteen of them return the same
 * AppActionsBridge type. The other three are getFeatureFlags, which returns PaperlessActionsImpl,
 * getDeviceInfo, which returns DadataGateway, and getUiFactory, which returns EvreZoActionsImpl.
 */
package ru.telvoro.talsara

import app.bridge3.AppActionsBridge
import app.bridge3.DadataGateway
import app.bridge3.PaperlessActionsImpl
import app.bridge3.EvreZoActionsImpl

interface TalsaRaDependencies {

    /**
     * The return types follow the bridge classes and not the getter names, so check the declared
     * type before using a result.
     */
    fun getCoreRepository(): AppActionsBridge

    fun getSessionStore(): AppActionsBridge

    fun getAnalytics(): AppActionsBridge

    fun getFeatureFlags(): PaperlessActionsImpl

    fun getNetworkMonitor(): AppActionsBridge

    fun getStorage(): AppActionsBridge

    fun getPreferences(): AppActionsBridge

    fun getNavigator(): AppActionsBridge

    fun getDispatchers(): AppActionsBridge

    fun getResourceProvider(): AppActionsBridge

    fun getLogger(): AppActionsBridge

    fun getClock(): AppActionsBridge

    fun getSecureStorage(): AppActionsBridge

    fun getConfigProvider(): AppActionsBridge

    fun getDeviceInfo(): DadataGateway

    fun getAuthProvider(): AppActionsBridge

    fun getCacheManager(): AppActionsBridge

    fun getUiFactory(): EvreZoActionsImpl

}
