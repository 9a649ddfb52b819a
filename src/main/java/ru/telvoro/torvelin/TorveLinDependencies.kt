/*
 * Exposes three getters that all return the same DependenciesImpl2 type, named for client, tracker
 * and logger.
 */
package ru.telvoro.torvelin

import app.bridge3.DependenciesImpl2

interface TorveLinDependencies {
    fun getHttpClient(): DependenciesImpl2
    fun getAnalyticsTracker(): DependenciesImpl2
    fun getTelemetryLogger(): DependenciesImpl2
}
