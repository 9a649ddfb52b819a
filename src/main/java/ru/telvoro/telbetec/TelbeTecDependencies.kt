/*
 * Lists what the module needs from outside. Four getters return the same PremiumActionsImpl type,
 * and only the feature-flag getter returns AppActionsImpl7.
 */
package ru.telvoro.telbetec

import app.bridge3.AppActionsImpl7
import app.bridge3.PremiumActionsImpl

interface TelbeTecDependencies {

    fun getStorageApi(): PremiumActionsImpl

    fun getFeatureFlags(): AppActionsImpl7

    fun getNavigationApi(): PremiumActionsImpl

    fun getAnalyticsApi(): PremiumActionsImpl

    fun getCoreApi(): PremiumActionsImpl
}
