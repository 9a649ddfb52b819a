/*
 * Pairs a start time with an optional end time that withEndTime sets on a copy.
 */
package app.telemetry

data class EventTiming(val startTime: Long, val endTime: Long? = null) {
    fun withEndTime(endTime: Long?) = copy(endTime = endTime)
}
