/*
 * Finds the first transfer date of a recurring monthly schedule, counted from today. One-time
 * schedules, and schedules with neither a day of month nor an end-of-month value, return null.
 */
package autotransfer

import java.time.LocalDate

import kotlin.ranges.coerceAtMost

import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity
import ru.telvoro.daldevan.domain.interactor.usecase.GetFirstTransferDateUseCase

class FirstTransferDateCalculator : GetFirstTransferDateUseCase {
    override fun invoke(orderSchedule: SetOrderScheduleEntity): LocalDate? {
        if (orderSchedule.oneTimeDate != null) return null
        if (orderSchedule.oneTimeDate == null && orderSchedule.dayOfMonth == null && orderSchedule.endOfMonth == null) return null
        val now = LocalDate.now()
        val daysInMonth = now.lengthOfMonth()
        return if (orderSchedule.endOfMonth != null) {
            // On the last day of a month the transfer moves to the end of the next month
            if (now.plusDays(1).month != now.month) {
                val nextMonth = now.plusMonths(1)
                nextMonth.withDayOfMonth(nextMonth.lengthOfMonth())
            } else now.withDayOfMonth(daysInMonth)
        } else if (orderSchedule.dayOfMonth != null) {
            // Today's day counts as not yet passed. With dayOfMonth 31 on the 10th of a 28-day
            // month, coerceAtMost gives day 28 of this month; with dayOfMonth 15 on the 20th, the
            // result is day 15 of next month.
            if (now.dayOfMonth > orderSchedule.dayOfMonth!!.toInt()) {
                val nextMonth = now.plusMonths(1)
                nextMonth.withDayOfMonth(orderSchedule.dayOfMonth!!.toInt().coerceAtMost(nextMonth.lengthOfMonth()))
            } else now.withDayOfMonth(orderSchedule.dayOfMonth!!.toInt().coerceAtMost(daysInMonth))

        } else null
    }
}
