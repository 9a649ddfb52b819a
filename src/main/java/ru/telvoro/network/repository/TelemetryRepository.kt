/*
 * Stores, saves and clears event strings under keys of type Any, and returns a nullable map of
 * names to EventTiming.
 */
package ru.telvoro.network.repository

import app.telemetry.EventTiming

interface TelemetryRepository {

    fun storeEvent(key: Any, event: String)

    fun clearEvents(key: Any)

    fun saveEvent(key: Any, event: String)

    fun getTelemetry(key: Any): Map<String, EventTiming>?
}
