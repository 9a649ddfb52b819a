/*
 * Turns balance-widget callbacks into analytics calls on AnalyticsActions, each building a
 * string-keyed payload map and logging it under a fixed event name. trackProductsShown caches the
 * product list that trackProductsChanged later compares against, so it must be called first.
 * trackScreenOpened is the only method that uses MainActions: behind a flag kept in session
 * memory, it triggers a refresh and records how old the last balance update was as user
 * properties.
 */
package analytics5

import delegates.SessionMemoryDelegate
import session.SessionMemory
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import ru.telvoro.balanceV2.AnalyticsActions
import ru.telvoro.balanceV2.MainActions
import ru.telvoro.balanceV2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.businessmodel.balance.BalanceVisibility

/**
 * Реализация [AmplitudeAnalyticsEventHandler], предназначенная для вспомогательной аналитики,
 * связанной с виджетом остатков и скрытием его значений.
 */
class BalanceAnalyticsTracker(
    private val analyticsActions: AnalyticsActions,
    private val mainActions: MainActions,
    sessionMemory: SessionMemory,
) : AmplitudeAnalyticsEventHandler {

    /**
     * Read and written through SessionMemoryDelegate over the injected sessionMemory rather than
     * held as a plain field of this instance.
     */
    private var balanceRequestSent: Boolean by SessionMemoryDelegate(sessionMemory, 6)

    /**
     * Stays null until trackProductsShown stores a list; trackProductsChanged depends on it.
     */
    private var allProductsWithSettings: List<ProductWithSettings>? = null

    override fun trackProductsShown(allProductsWithSettings: List<ProductWithSettings>) {
        this.allProductsWithSettings = allProductsWithSettings
    }

    override fun trackScreenOpened() {
        val lastUpdateTime = mainActions.lastUpdateTime
        // Runs only when the flag is unset and a last update time is known; the flag is set before
        // refresh so later calls skip this block.
        if (!balanceRequestSent && lastUpdateTime != null) {
            balanceRequestSent = true
            mainActions.refresh()

            val currentTime = ZonedDateTime.now()
            val dateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            // time_ms is the gap from the last update to now, e.g. an update at 10:00:00 and a
            // call at 10:00:05 give 5000.
            val userPropertiesPayload = mapOf(
                "type" to "main_balance",
                "time_ms" to Duration.between(lastUpdateTime, currentTime).toMillis(),
                "start_date" to lastUpdateTime.format(dateTimeFormatter),
                "end_date" to currentTime.format(dateTimeFormatter)
            )
            analyticsActions.logUserProperties(userPropertiesPayload)
        }
    }

    override fun trackProductsChanged(settings: List<ProductWithSettings.Settings>) {
        // Converting to sets ignores order and duplicates; requireNotNull throws
        // IllegalArgumentException if trackProductsShown was never called.
        val settingsChanged = settings.toSet() != requireNotNull(allProductsWithSettings).toSet()
        val eventPayload = mapOf(
            "close_type" to "save",
            "status_changed" to settingsChanged,
        )
        analyticsActions.logEvent("All_Products_Balance_Close", eventPayload)
    }

    override fun trackVisibilityChanged(balanceVisibility: BalanceVisibility, from: String) {
        // Exhaustive mapping of the three visibility values to the strings sent as type.
        val balanceVisibilityString = when (balanceVisibility) {
            BalanceVisibility.Visible -> "all_shown"
            BalanceVisibility.HiddenPartially -> "main_hidden"
            BalanceVisibility.Hidden -> "all_hidden"
        }
        val eventPayload = mapOf(
            "type" to balanceVisibilityString,
            "screen" to from,
        )
        analyticsActions.logEvent("Balance_Status", eventPayload)
    }

    /**
     * Logs the same close event as trackProductsChanged, but with close_type back and
     * status_changed fixed at false.
     */
    override fun trackAmountsShown() {
        val eventPayload = mapOf(
            "close_type" to "back",
            "status_changed" to false,
        )
        analyticsActions.logEvent("All_Products_Balance_Close", eventPayload)
    }

    override fun trackAmountsHidden() {
        analyticsActions.logEvent("All_Products_Balance_Open", emptyMap())
    }

    override fun trackSettingsSaved() {
        analyticsActions.logEvent("All_Products_Balance_Error", emptyMap())
    }
}
