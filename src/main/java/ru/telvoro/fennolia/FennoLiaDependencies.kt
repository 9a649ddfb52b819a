/*
 * Collects what the feature needs from outside: analytics, formatting, resources and routing, each
 * as a DependencyProvider.
 */
package ru.telvoro.fennolia

import dependencies.DependencyProvider

public interface FennoLiaDependencies {
    public fun getAnalyticsProvider(): DependencyProvider

    public fun getFormatterProvider(): DependencyProvider

    public fun getResourceProvider(): DependencyProvider

    public fun getRouterProvider(): DependencyProvider
}
