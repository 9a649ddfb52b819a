/*
 * Builds the localized text naming the last day a limit order stays active, counted in Moscow
 * time.
 */
package app.brinenor

import app.galrivex.StringRes2
import app.capture.dayMonthFormatter
import java.time.ZoneId
import java.time.ZonedDateTime
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class LimitTimeFormatter(val resourceManager: ResourceManager) {

    /**
     * Today counts as day one. For example, selectedDays = 3 adds two days, so on the 10th the
     * text shows the 12th.
     */
    fun formatLimitTime(selectedDays: Int) =
        resourceManager.getFormattedString(
            StringRes2.brinenor_order_limit_time_pattern,
            ZonedDateTime.now(moscowZone).plusDays(selectedDays - 1L).format(dayMonthFormatter())
        )

    private companion object {
        private val moscowZone: ZoneId = ZoneId.of("Europe/Moscow")
    }
}
