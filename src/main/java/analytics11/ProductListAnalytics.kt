/*
 * Reports the product list's load time to Amplitude at most once while the session flag is unset.
 * When an event arrives, it reads the main actions' last-updated time and proceeds only if the
 * flag is unset and that time exists. It then sets the flag, triggers a refresh and sends the
 * elapsed time with both timestamps as string parameters.
 */
package analytics11

import carddetails.storage.SessionStorageAdapter
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import ru.telvoro.products.AmplitudeActions
import ru.telvoro.products.MainActions
import ru.telvoro.products.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import session.SessionMemory

class ProductListAnalytics(
    private val amplitudeActions: AmplitudeActions,
    private val mainActions: MainActions,
    sessionMemory: SessionMemory
) : AmplitudeAnalyticsEventHandler {

    /**
     * Read and written through SessionStorageAdapter over the session memory rather than held in
     * this object. Once it is true, handleEvent does nothing.
     */
    private var productsRequestSent: Boolean by SessionStorageAdapter(sessionMemory)

    override fun handleEvent() {
        val startDate: ZonedDateTime? = mainActions.lastUpdated

        if (!productsRequestSent && startDate != null) {
            // Set before refreshing and tracking, so a later event skips this whole block.
            productsRequestSent = true
            mainActions.refresh()

            val endDate: ZonedDateTime = ZonedDateTime.now()

            val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            // Measured from lastUpdated to the moment after refresh() returns. For example, a
            // start 1.25 seconds before now gives time_ms "1250".
            val duration: Duration = Duration.between(startDate, endDate)

            val params = buildMap<String, String?> {
                put("type", "main_product_list")
                put("time_ms", duration.toMillis().toString())
                put("start_date", startDate.format(formatter))
                put("end_date", endDate.format(formatter))
            }

            amplitudeActions.trackEvent(params)
        }
    }
}
