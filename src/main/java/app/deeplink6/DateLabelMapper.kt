/*
 * Turns a LocalDate into a heading label for notification history. The map method tests the date
 * in a fixed order, and the first matching branch decides the label. Today and yesterday show
 * localized resource strings. Other dates in the current year show the day, the month name and the
 * weekday, and older dates show the day, the month name and the year.
 */
package app.deeplink6

import app.capture.getLocale
import app.capture.isCurrentYear
import app.capture.isToday
import app.capture.isYesterday
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import app.resources11.StringResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notificationhistoryv2.presentation.mapper.DateItemMapper

class DateLabelMapper(
    private val resource: ResourceManager,
) : DateItemMapper {
    /**
     * Both formatters take their locale from getLocale() once, when the mapper is built, so a
     * later locale change does not reach this instance.
     */
    private val weekdayFormatter = DateTimeFormatter.ofPattern("dd MMMM, EEEE", getLocale())
    private val dateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", getLocale())

    override fun map(from: LocalDate): String =
        when {
            // Today is tested before isCurrentYear, so a date that is today gets the word label
            // and never the formatted weekday.
            from.isToday() -> resource.getString(StringResources.today)
            from.isYesterday() -> resource.getString(StringResources.yesterday)
            from.isCurrentYear() -> from.format(weekdayFormatter)
            else -> from.format(dateFormatter)
        }
}
