/*
 * Supplies Also V2 with fifteen cross-feature services through named getters. Seven getters return
 * MultiFeatureActions and eight return AppDependencies10, so the return type alone does not say
 * which service a value is. Callers have to use the specific getter they need.
 */
package ru.telvoro.miveto

import app.bridge3.AppDependencies10
import app.bridge3.MultiFeatureActions

/**
 * Интерфейс для получения зависимостей из других фич для Also V2.
 */
interface AlsoV2Dependencies {
    fun getAnalyticsApi(): MultiFeatureActions
    fun getConfigApi(): MultiFeatureActions
    fun getNetworkApi(): AppDependencies10
    fun getStorageApi(): AppDependencies10
    fun getLoggerApi(): AppDependencies10
    fun getResourcesApi(): AppDependencies10
    fun getUserApi(): MultiFeatureActions
    fun getNavigationApi(): AppDependencies10
    fun getDeviceApi(): MultiFeatureActions
    fun getSessionApi(): AppDependencies10
    fun getPreferencesApi(): MultiFeatureActions
    fun getFeatureFlagsApi(): MultiFeatureActions
    fun getTrackingApi(): MultiFeatureActions
    fun getDispatchersApi(): AppDependencies10
    fun getCryptoApi(): AppDependencies10
}
