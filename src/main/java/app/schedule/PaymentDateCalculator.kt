/*
 * Computes the first payment date from a day number and the period fixed at construction:
 * tomorrow, the next such day of the month, or the next such ISO day of the week (1 Monday to 7
 * Sunday). A date equal to today is always pushed one period ahead.
 */
package app.schedule

import java.time.LocalDate
import ru.telvoro.belnolor.domain.usecase.GetFirstPaymentDateUseCase

// ===== КАЛЬКУЛЯТОР =====
// period: 0 - next day, 1 - monthly, any other value - weekly.
class PaymentDateCalculator(val period: Int) : GetFirstPaymentDateUseCase {
    
    override fun getFirstPaymentDate(dayOfPayment: Int): LocalDate {
        val today = LocalDate.now()
        
        return when (period) {
            0 -> {
                today.plusDays(1)
            }
            
            1 -> {
                val targetDayOfMonth = dayOfPayment
                val currentDayOfMonth = LocalDate.now().dayOfMonth
                
                // For example, on the 20th with day 5 the offset is -15, giving the 5th of this
                // month; that is not after today, so it moves to the 5th of next month.
                val daysUntilTarget = targetDayOfMonth.toLong() - currentDayOfMonth
                
                val nextDate = today.plusDays(daysUntilTarget)
                
                if (nextDate <= today) {
                    nextDate.plusMonths(1)
                } else {
                    nextDate
                }
            }
            
            else -> {
                val currentDay = today.dayOfWeek
                
                // For example, on a Wednesday (3) with day 1 the offset is -2, giving this week's
                // Monday, which moves to next Monday.
                val daysUntilTarget = dayOfPayment.toLong() - currentDay.value
                
                val nextDate = today.plusDays(daysUntilTarget)
                
                if (nextDate <= today) {
                    nextDate.plusWeeks(1)
                } else {
                    nextDate
                }
            }
        }
    }
    
}
