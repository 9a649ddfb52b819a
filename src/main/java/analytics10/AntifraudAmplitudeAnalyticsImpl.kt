/*
 * Reports a contact count to Amplitude as a single event through the injected AmplitudeActions.
 */
package analytics10

import ru.telvoro.prideno.AmplitudeActions
import ru.telvoro.prideno.infrastructure.analytics.AntifraudAmplitudeAnalytics

/**
 *  Класс отправки аналитики антифрода
 */
class AntifraudAmplitudeAnalyticsImpl(
    private val amplitudeActions: AmplitudeActions
) : AntifraudAmplitudeAnalytics {

    /**
     * Отправляет количество контактов
     */
    override fun logAntifraudEvent(count: Int) {
        // Each call sends one event whose only property is the count, passed through unchanged, so
        // zero or negative values are sent as given.
        amplitudeActions.sendEvent(
            eventName = EVENT_NAME_CONTACT_COUNT,
            eventValues = mapOf(PROPERTY_COUNT to count)
        )
    }

    companion object {
        private const val EVENT_NAME_CONTACT_COUNT = "contactsCount"
        private const val PROPERTY_COUNT = "count"
    }
}
