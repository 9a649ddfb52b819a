/*
 * Measures elapsed wall-clock milliseconds per event name: startTiming records a start time, and
 * stopTiming returns the difference as text and drops the entry.
 */
package app.analytics14

import ru.telvoro.carddeliveryv2.infrastructure.analytics.AmplitudeTimeMeasuring

class AmplitudeEventTimer : AmplitudeTimeMeasuring {
    // не thread-safe
    private val startMeasuring = mutableMapOf<String, Long>()

    override fun startTiming(nameEvent: String) {
        startMeasuring[nameEvent] = System.currentTimeMillis()
    }

    override fun stopTiming(nameEvent: String): String? {
        // Returns null if no start was recorded, so a second stop for the same name gives null.
        val started = startMeasuring[nameEvent] ?: return null

        startMeasuring.remove(nameEvent)
        val timeDiff = System.currentTimeMillis() - started
        return timeDiff.toString()
    }
}
