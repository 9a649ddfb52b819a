/*
 * Supplies the core, network, config and analytics DependenciesProvider instances the feature is
 * built from.
 */
package ru.telvoro.miredor

import app.bridge3.DependenciesProvider

interface MireDorDependencies {
    fun getCoreDependencies(): DependenciesProvider
    fun getNetworkDependencies(): DependenciesProvider
    fun getConfigDependencies(): DependenciesProvider
    fun getAnalyticsDependencies(): DependenciesProvider
}
