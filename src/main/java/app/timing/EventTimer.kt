/*
 * Measures named intervals in wall-clock milliseconds. startTimer records a start for a name,
 * stopTimer stamps the end, and the getters return the gap between the two.
 */
package app.timing

import kotlin.math.abs

class EventTimer {
    val events = HashMap<String, LongCounter>()

    /**
     * Restarting a name replaces its counter and discards any earlier stop time.
     */
    fun startTimer(eventName: String) {
        events[eventName] = LongCounter(System.currentTimeMillis())
    }

    fun stopTimer(eventName: String) {
        // Stopping a name that was never started does nothing.
        val longCounter = events[eventName]
        longCounter?.current = System.currentTimeMillis()
    }

    fun getDurationSeconds(eventName: String): Long {
        val longCounter = events[eventName] ?: LongCounter()
        // abs keeps the result non-negative, and integer division truncates, so 2999 ms gives 2 s.
        return abs(longCounter.current - longCounter.initialValue) / 1000L
    }

    fun getDurationMillis(eventName: String): Long {
        val longCounter = events[eventName] ?: LongCounter()
        return abs(longCounter.current - longCounter.initialValue)
    }
}
