/*
 * Every expected date is built from LocalDate.now(), so the checks hold on whatever day the tests
 * run.
 */
package app.schedule

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The first date of a regular payment: next day, monthly or weekly. */
class PaymentDateCalculatorTest {

    @Test
    fun nextDayPeriodGivesTomorrow() {
        // Period 0 ignores the day argument, 15, and gives tomorrow.
        assertEquals(LocalDate.now().plusDays(1), PaymentDateCalculator(0).getFirstPaymentDate(15))
    }

    @Test
    fun todaysDayMovesOnePeriod() {
        val today = LocalDate.now()
        assertEquals(today.plusMonths(1), PaymentDateCalculator(1).getFirstPaymentDate(today.dayOfMonth))
        // The weekday uses java.time numbering, 1 for Monday through 7 for Sunday.
        assertEquals(today.plusWeeks(1), PaymentDateCalculator(2).getFirstPaymentDate(today.dayOfWeek.value))
    }

    @Test
    fun laterWeekdayFallsInThisWeek() {
        val today = LocalDate.now()
        val date = PaymentDateCalculator(2).getFirstPaymentDate(7)
        // Example: on a Wednesday (3), day 7 is 7 − 3 = 4 days ahead. On a Sunday, the same day
        // moves a whole week.
        val expected = if (today.dayOfWeek.value == 7) today.plusWeeks(1) else today.plusDays(7L - today.dayOfWeek.value)
        assertEquals(expected, date)
    }
}
