/*
 * Builds a display label for an optional date: an empty string for null, otherwise the result of
 * the first matching case among the date extension checks below.
 */
package app.holder

import app.capture.formatDateLong
import app.capture.formatDayMonth
import app.capture.isCurrentYear
import app.capture.isToday
import app.capture.isYesterday
import app.resources11.StringResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import java.time.LocalDate

class DateLabelFormatter(
    private val resourceManager: ResourceManager
) {
    fun format(date: LocalDate?): String {
        if (date == null) return ""

        // Order matters: a date passing isToday or isYesterday may also pass isCurrentYear, so the
        // string-resource labels have to be checked first.
        return when {
            date.isToday() -> {
                resourceManager.getString(StringResources.today)
            }

            date.isYesterday() -> {
                resourceManager.getString(StringResources.yesterday)
            }

            date.isCurrentYear() -> {
                date.formatDayMonth()
            }

            else -> {
                date.formatDateLong()
            }
        }
    }
}
