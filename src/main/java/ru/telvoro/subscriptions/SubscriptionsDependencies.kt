/*
 * Lists the six providers the subscriptions feature takes from its host: analytics, network,
 * storage, navigation, resources and UI, each returned as a DependencyProvider.
 */
package ru.telvoro.subscriptions

import outline.DependencyProvider

public interface SubscriptionsDependencies {
    public fun getAnalyticsDependency(): DependencyProvider

    public fun getNetworkDependency(): DependencyProvider

    public fun getStorageDependency(): DependencyProvider

    public fun getNavigationDependency(): DependencyProvider

    public fun getResourcesDependency(): DependencyProvider

    public fun getUiDependency(): DependencyProvider
}
