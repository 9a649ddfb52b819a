/*
 * Turns a LocalDate into display text: the today or tomorrow string resource when isToday or
 * isTomorrow matches, checked in that order, and otherwise the day and full month name in the
 * default locale, with the year added only outside the current year.
 */
package enummapping.paymentperiod

import app.capture.isToday
import app.capture.isTomorrow
import app.subscriptions.SubscriptionsStrings
import ru.telvoro.subscriptions.presentation.mapper.currentyearprovider.CurrentYearProvider
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class DateFormatter2(
    private val resourceManager: ResourceManager,
    currentYearProvider: CurrentYearProvider,
) {
    fun formatDate(localDate: LocalDate): String =
        when {
            localDate.isToday() -> {
                resourceManager.getString(SubscriptionsStrings.subscriptions_main_today)
            }

            localDate.isTomorrow() -> {
                resourceManager.getString(SubscriptionsStrings.subscriptions_main_tomorrow)
            }

            else -> {
                // The year check reads the system clock on each call, so 5 March of this year
                // prints without a year and 5 March of next year prints with it.
                val formatter =
                    DateTimeFormatter.ofPattern(
                        if (LocalDate.now().year == localDate.year) "d MMMM" else "d MMMM yyyy",
                        Locale.getDefault(),
                    )
                formatter.format(localDate)
            }
        }
}
