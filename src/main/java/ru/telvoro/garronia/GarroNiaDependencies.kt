/*
 * Lists eleven providers the module takes from its host. Nine are typed as CardFlowActions,
 * storage as DisputeActionsAdapter and resources as CardDetailsDependencies. The return type alone
 * therefore does not tell the providers apart, so callers must pick them by method name.
 */
package ru.telvoro.garronia

import app.bridge3.CardDetailsDependencies
import app.bridge3.CardFlowActions
import app.bridge3.DisputeActionsAdapter

interface GarroNiaDependencies {
    fun getNetworkProvider(): CardFlowActions

    fun getConfigProvider(): CardFlowActions

    fun getStorage(): DisputeActionsAdapter

    fun getSessionProvider(): CardFlowActions

    fun getResourceProvider(): CardDetailsDependencies

    fun getAnalyticsProvider(): CardFlowActions

    fun getRouterProvider(): CardFlowActions

    fun getCardRepository(): CardFlowActions

    fun getErrorHandler(): CardFlowActions

    fun getMireLixRepository(): CardFlowActions

    fun getDispatchers(): CardFlowActions
}
