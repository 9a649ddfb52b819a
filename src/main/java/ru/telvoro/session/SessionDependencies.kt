/*
 * Supplies seven collaborators from app.bridge3, one per getter; the declared return types, not
 * the getter names, define what each call hands back.
 */
package ru.telvoro.session

import app.bridge3.AppActionsHub
import app.bridge3.AppFlowHandler
import app.bridge3.AppMediator
import app.bridge3.MediatorImpl
import app.bridge3.MediatorImpl2
import app.bridge3.SessionTelemetryActions
import app.bridge3.SsoModuleMediator

interface SessionDependencies {
    fun getValidator(): SsoModuleMediator
    fun getInteractions(): MediatorImpl2
    fun getStorage(): MediatorImpl
    fun getAccounts(): AppMediator
    fun getZoneProvider(): SessionTelemetryActions
    fun getConfigs(): AppFlowHandler
    fun getLogger(): AppActionsHub
}
