/*
 * Sends one analytics event per session timing the span from a start time given by MainActions
 * until handleEvent runs, guarded by a flag kept in session memory.
 */
package analytics.creditcard

import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import ru.telvoro.sellezo.AmplitudeActions
import ru.telvoro.sellezo.MainActions
import ru.telvoro.sellezo.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import session.SessionMemory
import carddetails.storage.SessionStorageAdapter

internal class CreditCardAnalytics(
    private val amplitudeActions: AmplitudeActions,
    private val mainActions: MainActions,
    sessionMemory: SessionMemory,
) : AmplitudeAnalyticsEventHandler {

    // Kept in session memory so the event is sent only once per session
    private var productsRequestSent: Boolean by SessionStorageAdapter(sessionMemory, 18)

    override fun handleEvent() {
        val startDateTime = mainActions.getCurrentDateTime()
        // A null start time returns without setting the flag, so a later call can still send the
        // event.
        if (productsRequestSent || startDateTime == null) return
        // The flag is set before tracking, so a throwing trackEvent is not retried; time_ms is end
        // minus start, e.g. 12:00:00.000 to 12:00:01.250 gives 1250.
        productsRequestSent = true

        val endDateTime = ZonedDateTime.now()
        amplitudeActions.trackEvent(
            mapOf(
                "type" to "main_credit_card",
                "time_ms" to Duration.between(startDateTime, endDateTime).toMillis(),
                "start_date" to startDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "end_date" to endDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            )
        )
    }

}
