package ru.telvoro.network.repository

interface TelemetryRepository {

    /**
     * Every method is keyed by the same untyped Any key, so writes and reads only meet when
     * callers pass equal keys.
     */
    fun saveUid(key: Any, uid: String)

    fun clearEvents(key: Any)

    fun saveEvent(key: Any, event: String)

    fun getTelemetry(key: Any): Map<String, String>
}
