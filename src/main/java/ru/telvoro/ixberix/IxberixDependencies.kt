/*
 * Supplies the feature's host-side providers; five getters return AppActions, while only the
 * router getter returns AppRouterActions.
 */
package ru.telvoro.ixberix

import appbridge.AppActions
import appbridge.AppRouterActions

interface IxberixDependencies {
    fun getConfigProvider(): AppActions
    fun getAnalyticsProvider(): AppActions
    fun getStorageProvider(): AppActions
    fun getNetworkProvider(): AppActions
    fun getNavigatorProvider(): AppActions
    fun getRouterProvider(): AppRouterActions
}
