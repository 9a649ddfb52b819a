/*
 * Records trace start and stop times in memory, keyed by trace id; calling startTrace or stopTrace
 * again for the same id overwrites its earlier time.
 */
package app.analytics.perf

import ru.telvoro.network.infrastructure.analytics.PerformanceTracker
import java.time.ZonedDateTime

class PerformanceTimeTracker : PerformanceTracker {
    private val startTimes = hashMapOf<String, ZonedDateTime>()
    private val endTimes = hashMapOf<String, ZonedDateTime>()

    override fun startTrace(id: String, time: ZonedDateTime) {
        startTimes[id] = time
    }

    override fun stopTrace(id: String, time: ZonedDateTime) {
        endTimes[id] = time
    }

    /**
     * Returns null when no start was recorded for the id.
     */
    override fun getStartTime(id: String): ZonedDateTime? = startTimes[id]
}
