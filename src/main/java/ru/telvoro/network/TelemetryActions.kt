/*
 * Builds a uid string from timestamp, host and path; that uid can then be passed to logPerformance
 * with a duration.
 */
package ru.telvoro.network

interface TelemetryActions {

    fun createUid(timestamp: Long, host: String, path: String): String

    fun logPerformance(duration: Long, uid: String)
}
