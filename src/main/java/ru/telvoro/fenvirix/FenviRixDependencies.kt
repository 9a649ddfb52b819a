/*
 * Supplies seven DependenciesImpl objects, one each for session, config, network, cache,
 * analytics, deeplink and chat. Every getter returns the same type, so callers tell them apart
 * only by which getter they call.
 */
package ru.telvoro.fenvirix

import app.bridge3.DependenciesImpl

interface FenviRixDependencies {
    fun getSessionDependencies(): DependenciesImpl
    fun getConfigDependencies(): DependenciesImpl
    fun getNetworkDependencies(): DependenciesImpl
    fun getCacheDependencies(): DependenciesImpl
    fun getAnalyticsDependencies(): DependenciesImpl
    fun getDeeplinkDependencies(): DependenciesImpl
    fun getChatDependencies(): DependenciesImpl
}
