/*
 * Drops events that arrive within 300 ms of the previous call, measured on the uptime clock.
 */
package ru.telvoro.brivilix3.framework.extension

import android.os.SystemClock

internal class ClicksThrottler {
    private var lastEventTimestamp: Long = 0L

    private val now: Long
        get() = SystemClock.uptimeMillis()

    fun process(event: () -> Unit) {
        if (now - lastEventTimestamp > THROTTLE_DELAY_MS) {
            event()
        }
        // This timestamp is refreshed even for dropped events, so taps repeated every 200 ms stay
        // ignored indefinitely.
        lastEventTimestamp = now
    }

    private companion object {
        const val THROTTLE_DELAY_MS: Long = 300
    }
}
