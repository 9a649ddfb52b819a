/*
 * Lists what the products cache needs from its host: ten getters that return a
 * DependenciesProvider, a RenreRaBridge for storage and an AppDependencies4 for network.
 */
package ru.telvoro.mainproductscache

import app.bridge3.AppDependencies4
import app.bridge3.DependenciesProvider
import app.bridge3.RenreRaBridge

interface MainProductsCacheDependencies {
    fun getTransferDependency(): DependenciesProvider
    fun getDepositDependency(): DependenciesProvider
    fun getPopupDependency(): DependenciesProvider
    fun getWalletDependency(): DependenciesProvider
    fun getZoneDependency(): DependenciesProvider
    fun getYieldDependency(): DependenciesProvider
    fun getMarketDependency(): DependenciesProvider
    fun getVersionDependency(): DependenciesProvider
    fun getUserDependency(): DependenciesProvider
    fun getExchangeDependency(): DependenciesProvider
    fun getStorageDependency(): RenreRaBridge
    fun getNetworkDependency(): AppDependencies4
}
