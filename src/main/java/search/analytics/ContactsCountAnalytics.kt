/*
 * Reports a contact count to Amplitude as a contactsCount event whose single property, count,
 * carries the value passed to trackAntifraudEvent.
 */
package search.analytics

import ru.telvoro.search.AmplitudeActions
import ru.telvoro.search.infrastructure.analytics.AntifraudAmplitudeAnalytics

/**
 *
 * @param amplitudeActions Действия Amplitude.
 */
class ContactsCountAnalytics(
    private val amplitudeActions: AmplitudeActions
) : AntifraudAmplitudeAnalytics {

    override fun trackAntifraudEvent(count: Int) {
        // The count goes into the property map as an Int, not converted to text.
        amplitudeActions.sendEvent(
            eventName = ANTIFRAUD_AMPLITUDE_EVENT_NAME,
            eventProperties = mapOf(ANTIFRAUD_AMPLITUDE_EVENT_PROPERTY_KEY to count)
        )
    }

    companion object {
        private const val ANTIFRAUD_AMPLITUDE_EVENT_NAME = "contactsCount"
        private const val ANTIFRAUD_AMPLITUDE_EVENT_PROPERTY_KEY = "count"
    }
}
