/*
 * Dependency needed by telemetry: an ActionsProvider returned by getNetworkConfig.
 */
package ru.telvoro.telemetry

import app.bridge3.ActionsProvider

interface TelemetryDependencies {

    fun getNetworkConfig(): ActionsProvider
}
