/*
 * Starts a trace by request name, stops it by uid, and returns a nullable start time for a uid.
 */
package ru.telvoro.network.infrastructure.analytics

import java.time.ZonedDateTime

interface PerformanceTracker {

    fun startTrace(requestName: String, startTime: ZonedDateTime)

    fun stopTrace(uid: String, endTime: ZonedDateTime)

    fun getStartTime(uid: String): ZonedDateTime?
}
