/*
 * Defines the location contract: suspending location waits by priority or timeout, a LocationFlow,
 * a nullable last location and an enabled check.
 */
package ru.telvoro.location.common

import android.location.Location
import app.flow.LocationFlow

interface LocationApi {
    suspend fun awaitLocation(priority: Int): Any?
    val locationFlow: LocationFlow
    suspend fun awaitLocationWithTimeout(timeoutMillis: Int): Any?
    val lastLocation: Location?
    fun isLocationEnabled(): Boolean
}
