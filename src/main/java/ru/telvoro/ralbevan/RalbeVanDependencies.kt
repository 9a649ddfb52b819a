/*
 * Dependency contract the RalbeVan feature takes from its host, where each getter hands back a
 * bridge object from app.bridge3.
 */
package ru.telvoro.ralbevan

import app.bridge3.AccountSettingsActionsImpl
import app.bridge3.AccountTransfersActionsImpl2
import app.bridge3.FlowProvider2
import app.bridge3.MeldaliaActionsImpl
import app.bridge3.MultiScreenActions

/**
 * Several getters share the FlowProvider2 return type, so one object may serve many roles.
 */
interface RalbeVanDependencies {
    /**
     * Most getters return FlowProvider2, and the rest return MultiScreenActions,
     * AccountSettingsActionsImpl, MeldaliaActionsImpl or AccountTransfersActionsImpl2.
     */
    fun getNavigationProvider(): FlowProvider2
    fun getErrorHandler(): MultiScreenActions
    fun getDispatchers(): FlowProvider2
    fun getDateFormatter(): AccountSettingsActionsImpl
    fun getLogger(): FlowProvider2
    fun getConfigProvider(): FlowProvider2
    fun getResourceProvider(): FlowProvider2
    fun getAccountsRepository(): FlowProvider2
    fun getMeldaliaRepository(): FlowProvider2
    /**
     * This is the only nullable getter, so callers must handle a missing cache store.
     */
    fun getCacheStore(): FlowProvider2?
    fun getUserProvider(): FlowProvider2
    fun getAnalyticsTracker(): MeldaliaActionsImpl
    fun getRatesProvider(): AccountTransfersActionsImpl2
    fun getGoalsRepository(): FlowProvider2
    fun getTransactionsRepository(): FlowProvider2
}
