/*
 * Times named events per tag in a concurrent map. clearEvents must run first for a tag, since
 * saveEvent only records into an existing map. storeEvent then adds an end time, and getTelemetry
 * hands over and removes the tag's timings.
 */
package network.session

import app.telemetry.EventTiming
import ru.telvoro.network.repository.TelemetryRepository
import java.util.concurrent.ConcurrentHashMap

class TelemetryRepositoryImpl : TelemetryRepository {

    private val tagTimers = ConcurrentHashMap<Any, MutableMap<String, EventTiming>>()

    override fun saveEvent(tag: Any, name: String) {
        // Dropped silently when clearEvents has not created this tag's map.
        tagTimers[tag]?.put(name, EventTiming(System.currentTimeMillis()))
    }

    override fun clearEvents(tag: Any) {
        tagTimers[tag] = mutableMapOf()
    }

    override fun storeEvent(tag: Any, name: String) {
        val foundTiming = tagTimers[tag]?.get(name)
        if (foundTiming != null) {
            // Only events already started by saveEvent receive an end time.
            tagTimers[tag]?.replace(name, foundTiming.withEndTime(System.currentTimeMillis()))
        }
    }

    override fun getTelemetry(tag: Any): Map<String, EventTiming>? {
        // Removal means a second call for the same tag returns null.
        return tagTimers.remove(tag)
    }
}
