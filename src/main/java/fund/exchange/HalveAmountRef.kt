/*
 * Sets the amount to half the maximum and clears the typed text; a non-positive maximum resets it
 * to zero.
 */
package fund.exchange

import java.math.BigDecimal
import java.math.RoundingMode

internal class HalveAmountRef(
    private val receiver: FundExchangeViewModel
) {
    operator fun invoke() {
        val maxAmount = receiver.getMaxAmount()

        when {
            maxAmount <= BigDecimal.ZERO -> {
                receiver.amount = BigDecimal.ZERO

                receiver.amountInput = ""

                receiver.updateState()
            }

            else -> {
                // Division keeps the maximum's scale and rounds half-even: a maximum of 1.5 gives
                // 0.8, which is below one, so the whole 1.5 is kept.
                val halfAmount = receiver.getMaxAmount().divide(BigDecimal(2), RoundingMode.HALF_EVEN)

                when {
                    // Half of less than one unit keeps the whole balance
                    halfAmount.compareTo(BigDecimal.ONE) < 0 -> {
                        receiver.amount = receiver.getMaxAmount()

                        receiver.amountInput = ""

                        receiver.updateState()
                    }

                    else -> {
                        // toInt drops the fraction: a maximum of 7.00 gives 3.50, stored as 3.
                        receiver.amount = BigDecimal(halfAmount.toInt())

                        receiver.amountInput = ""

                        receiver.updateState()
                    }
                }
            }
        }
    }
}
