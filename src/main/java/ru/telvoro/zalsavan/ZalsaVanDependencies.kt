/*
 * Lists the getters through which the module obtains its dependencies. Nine of them, though named
 * for different roles, share the return type AppFormsActionsImpl, so a caller tells them apart
 * only by which getter it calls. getLogger, getRouter, getDispatcherProvider and getConfigProvider
 * each return a different bridge or mapper type.
 */
package ru.telvoro.zalsavan

import app.bridge3.ActionsImpl
import app.bridge3.AppActionsAdapter
import bridge.AppFormsActionsImpl
import app.bridge3.QrScannerBridge
import account.mapper.AccountUiMapper

interface ZalsaVanDependencies {
    fun getRepository(): AppFormsActionsImpl
    fun getNavigator(): AppFormsActionsImpl
    fun getErrorHandler(): AppFormsActionsImpl
    fun getStringResources(): AppFormsActionsImpl
    fun getLogger(): ActionsImpl
    fun getFeatureToggles(): AppFormsActionsImpl
    fun getFormatter(): AppFormsActionsImpl
    fun getPreferences(): AppFormsActionsImpl
    fun getRouter(): QrScannerBridge
    fun getDispatcherProvider(): AccountUiMapper
    fun getConfigProvider(): AppActionsAdapter
    fun getResourceProvider(): AppFormsActionsImpl
    fun getDeviceInfo(): AppFormsActionsImpl
}
