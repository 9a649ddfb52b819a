/*
 * Supplies the feature's outside dependencies, one getter per concern. Network and router come
 * back as their own bridge types. Every other getter returns the same AppDependencies type, so the
 * compiler cannot tell analytics, storage, cache, config and the rest apart.
 */
package ru.telvoro.zenlator

import app.bridge3.AppDependencies
import bridge.NetworkBridge
import bridge.RouterBridge

/**
 * Интерфейс зависимостей
 */
interface ZenlaTorDependencies {
    fun getAnalyticsDependency(): AppDependencies
    fun getNetworkDependency(): NetworkBridge
    fun getStorageDependency(): AppDependencies
    fun getCacheDependency(): AppDependencies
    fun getConfigDependency(): AppDependencies
    fun getApiDependency(): AppDependencies
    fun getUserDependency(): AppDependencies
    fun getRouterDependency(): RouterBridge
    fun getDispatcherDependency(): AppDependencies
    fun getLoggerDependency(): AppDependencies
    fun getResourceDependency(): AppDependencies
    fun getDateDependency(): AppDependencies
    fun getCurrencyDependency(): AppDependencies
}
