/*
 * Supplies fourteen dependencies to the privilege module through getters. Ten return
 * PrivilegeModuleAdapter, three return AppDelegate and one returns PremiumActionsImpl. Callers get
 * those types whatever the getter name suggests.
 */
package ru.telvoro.privilege

import app.bridge3.AppDelegate
import app.bridge3.PremiumActionsImpl
import app.bridge3.PrivilegeModuleAdapter

interface PrivilegeDependencies {

    fun getAnalyticsState(): PrivilegeModuleAdapter

    fun getMainDispatcher(): PrivilegeModuleAdapter

    fun getIoDispatcher(): PrivilegeModuleAdapter

    fun getNetworkMonitor(): PrivilegeModuleAdapter

    fun getStateHolder(): PrivilegeModuleAdapter

    fun getOtpRepository(): PrivilegeModuleAdapter

    fun getPremiumActions(): PremiumActionsImpl

    fun getAmplitude(): PrivilegeModuleAdapter

    fun getFeatureToggles(): AppDelegate

    fun getRemoteConfig(): PrivilegeModuleAdapter

    fun getSessionStore(): AppDelegate

    fun getPreferences(): PrivilegeModuleAdapter

    fun getUserSettings(): AppDelegate

    fun getDeepLinkRouter(): PrivilegeModuleAdapter
}
