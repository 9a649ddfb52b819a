package ru.telvoro.ralbevan

import app.bridge3.AccountSettingsActionsImpl
import app.bridge3.AccountTransfersActionsImpl2
import app.bridge3.AppActionsHub2
import app.bridge3.MeldaliaActionsImpl
import app.bridge3.MultiScreenActions

/**
 * Several getters share the AppActionsHub2 return type, so one object may serve many roles.
 */
interface RalbeVanDependencies {
    fun getNavigationProvider(): AppActionsHub2
    fun getErrorHandler(): MultiScreenActions
    fun getDispatchers(): AppActionsHub2
    fun getDateFormatter(): AccountSettingsActionsImpl
    fun getLogger(): AppActionsHub2
    fun getConfigProvider(): AppActionsHub2
    fun getResourceProvider(): AppActionsHub2
    fun getAccountsRepository(): AppActionsHub2
    fun getMeldaliaRepository(): AppActionsHub2
    /**
     * The only nullable getter, so callers must handle a missing cache store.
     */
    fun getCacheStore(): AppActionsHub2?
    fun getUserProvider(): AppActionsHub2
    fun getAnalyticsTracker(): MeldaliaActionsImpl
    fun getRatesProvider(): AccountTransfersActionsImpl2
    fun getGoalsRepository(): AppActionsHub2
    fun getTransactionsRepository(): AppActionsHub2
}
