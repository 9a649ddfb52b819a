/*
 * Supplies the feature's external dependencies grouped by area. Network, core, UI, resource and
 * navigation each come as a generic DependencyProvider, while analytics has its own
 * AnalyticsDependencies type.
 */
package ru.telvoro.sydetia

import dependencies.AnalyticsDependencies
import dependencies.DependencyProvider

interface SydeTiaDependencies {

    fun getNetworkDependencies(): DependencyProvider

    fun getCoreDependencies(): DependencyProvider

    fun getUiDependencies(): DependencyProvider

    fun getResourceDependencies(): DependencyProvider

    fun getAnalyticsDependencies(): AnalyticsDependencies

    fun getNavigationDependencies(): DependencyProvider
}
