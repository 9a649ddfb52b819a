/*
 * Declares 32 no-argument getters that hand out bridge and app.bridge3 objects. A getter's name
 * does not match its return type's name; getBiometricProvider, for example, returns AppActionsHub.
 * NavigationMediator, SessionMediator and MediatorImpl each come from only one getter.
 */
package ru.telvoro.sso

import app.bridge3.AppActionsHub
import bridge.AppActionsRegistry
import bridge.AppDependencies
import app.bridge3.AppFlowHandler
import app.bridge3.AppMediator
import bridge.AuthMediator
import app.bridge3.VelveLiaActionsImpl
import app.bridge3.MediatorImpl
import bridge.NavigationMediator
import app.bridge3.SeamlessAuthConfigProvider
import bridge.SessionMediator
import app.bridge3.SsoAppActions
import app.bridge3.SsoModuleMediator

/**
 * Several getters share a return type, for example three return AppFlowHandler and three return
 * VelveLiaActionsImpl. The compiler cannot catch a swapped call, so pick the getter by
 * name.
 */
interface SsoDependencies {
    /**
     * AppDependencies also comes from getAccountProvider and getSecurityProvider.
     */
    fun getSessionProvider(): AppDependencies
    fun getNavigationProvider(): AppFlowHandler
    fun getPolicyProvider(): AppFlowHandler
    fun getTokenProvider(): VelveLiaActionsImpl
    /**
     * SeamlessAuthConfigProvider has exactly two sources: this getter and getFlagProvider.
     */
    fun getDeviceProvider(): SeamlessAuthConfigProvider
    /**
     * AppActionsHub is also returned by getLoggerProvider and getPinProvider.
     */
    fun getBiometricProvider(): AppActionsHub
    fun getTrackerProvider(): SsoModuleMediator
    fun getStorageConfig(): AppFlowHandler
    /**
     * AppMediator also comes from getPrimaryConfig and getAnalyticsProvider.
     */
    fun getSecondaryConfig(): AppMediator
    fun getLoggerProvider(): AppActionsHub
    fun getAccountProvider(): AppDependencies
    /**
     * AppActionsRegistry is shared with getAuthProvider and getImageProvider.
     */
    fun getCacheProvider(): AppActionsRegistry
    fun getEventProvider(): NavigationMediator
    fun getAppProvider(): SsoModuleMediator
    fun getRouteProvider(): SessionMediator
    /**
     * AuthMediator is also returned by getSessionStore and getNetworkConfig.
     */
    fun getFormProvider(): AuthMediator
    /**
     * SsoAppActions is shared with getThemeProvider and getDialogProvider.
     */
    fun getResourceProvider(): SsoAppActions
    fun getClockProvider(): VelveLiaActionsImpl
    fun getThemeProvider(): SsoAppActions
    fun getUserProvider(): VelveLiaActionsImpl
    fun getFlagProvider(): SeamlessAuthConfigProvider
    fun getDialogProvider(): SsoAppActions
    fun getKeyProvider(): MediatorImpl
    fun getPrimaryConfig(): AppMediator
    fun getSessionStore(): AuthMediator
    fun getAuthProvider(): AppActionsRegistry
    fun getSecurityProvider(): AppDependencies
    fun getPinProvider(): AppActionsHub
    fun getImageProvider(): AppActionsRegistry
    fun getNetworkProvider(): SsoModuleMediator
    fun getNetworkConfig(): AuthMediator
    fun getAnalyticsProvider(): AppMediator
}
