/*
 * When invoked, picks the start date, or the end date if there is none, finds the calendar month
 * containing it, and passes that month's index and 0 to k. If no month is found, nothing further
 * happens.
 */
package belnolor.ui

import calendar.CalendarModel
import calendarindex.indexOfMonth
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import app.compose10.y_2

internal class FirstPaymentLoader(
    private val startDate: LocalDate?,
    private val endDate: LocalDate,
    private val templateRepository: CalendarModel,
    private val coroutineScope: y_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetDate = startDate ?: endDate
        val month = templateRepository.findMonth(targetDate)
        // если такого месяца нет
        if (month == null) {
            return
        }
        // The index is looked up in the same calendar model that found the month.
        val offset = indexOfMonth(templateRepository, month)

        coroutineScope.k(offset, 0)
    }
}
