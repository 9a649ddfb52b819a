/*
 * Checks whether an accrual's discount still applies. The discount date is moved to 23:00 in the
 * clock's zone and compared with the current instant. A Clock overload lets tests fix the time.
 */
package ru.telvoro.businessmodel.accruals

import androidx.annotation.VisibleForTesting

import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

private const val DISCOUNT_DIE_HOURS = 23
private const val DISCOUNT_DIE_MINUTES = 0

/**
 * Keeps the calendar day and replaces hour, minute and second; milliseconds keep the source value.
 */
private fun Date.copyWithDayTime(
    hour: Int,
    minute: Int = 0,
    second: Int = 0,
    timeZone: TimeZone? = null
): Date {
    val dueCalendar = Calendar.getInstance()
    if (timeZone != null)
        dueCalendar.timeZone = timeZone
    dueCalendar.time = this
    dueCalendar.apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
    }
    return dueCalendar.time
}

fun AccrualModel.isDiscountValid(): Boolean = isDiscountValid(Clock.systemDefaultZone())

private fun nowInstant(clock: Clock = Clock.systemDefaultZone()): Instant =
    LocalDateTime.now(clock).atZone(clock.zone).toInstant()

@VisibleForTesting
fun AccrualModel.isDiscountValid(clock: Clock): Boolean {
    val now = nowInstant(clock)
    val dateInstant = discountDate?.copyWithDayTime(
        DISCOUNT_DIE_HOURS,
        DISCOUNT_DIE_MINUTES,
        timeZone = TimeZone.getTimeZone(clock.zone)
    )?.toInstant()
    // A date that parses to local midnight becomes 23:00 that day, so 22:59 gives true when
    // discountAmount is set, while 23:00 gives false.
    return discountDate != null
            && now.isBefore(dateInstant)
            && discountAmount != null
}
