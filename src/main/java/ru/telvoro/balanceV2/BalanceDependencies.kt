/*
 * Declares the accessors a balance feature queries for its collaborators. Six of the eight return
 * FeatureActionsHub2, so callers tell those apart by which method they call, not by type. Only the
 * remote getter returns a concrete implementation class, and the dispatchers getter returns
 * SessionFlowActions.
 */
package ru.telvoro.balanceV2

import app.bridge3.FeatureActionsHub2
import app.bridge3.QuaraRaActionsImpl
import app.bridge3.SessionFlowActions

interface BalanceDependencies {

    fun getCoreDependency(): FeatureActionsHub2

    /**
     * Returns the concrete QuaraRaActionsImpl type.
     */
    fun getRemoteDependency(): QuaraRaActionsImpl

    fun getCacheDependency(): FeatureActionsHub2

    fun getStorageDependency(): FeatureActionsHub2

    fun getAnalyticsDependency(): FeatureActionsHub2

    fun getNetworkDependency(): FeatureActionsHub2

    fun getDispatchersDependency(): SessionFlowActions

    fun getSessionDependency(): FeatureActionsHub2
}
