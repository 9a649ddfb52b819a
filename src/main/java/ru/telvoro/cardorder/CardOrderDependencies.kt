/*
 * Hands out the card-order module's collaborators through twelve getters with no arguments. Ten of
 * them are typed CardFlowActions. The PDF getter returns CardOrderDadataActions and the location
 * getter returns MainNavigationActions2. Callers therefore get a value of the declared type,
 * whatever the getter's name suggests.
 */
package ru.telvoro.cardorder

import app.bridge3.CardFlowActions
import app.bridge3.CardOrderDadataActions
import app.bridge3.MainNavigationActions2

interface CardOrderDependencies {
    fun getRouterDependency(): CardFlowActions

    fun getNavigationDependency(): CardFlowActions

    fun getAnalyticsDependency(): CardFlowActions

    fun getConfigDependency(): CardFlowActions

    fun getCardFlowDependency(): CardFlowActions

    fun getPdfDependency(): CardOrderDadataActions

    fun getLocationDependency(): MainNavigationActions2

    fun getDadataDependency(): CardFlowActions

    fun getTelemetryDependency(): CardFlowActions

    fun getSuccessDependency(): CardFlowActions

    fun getResourceDependency(): CardFlowActions

    fun getAmplitudeDependency(): CardFlowActions
}
