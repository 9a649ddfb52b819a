/*
 * Stores the parsed amount and raw input text, then refreshes the view model's state.
 */
package fund.exchange

import java.math.BigDecimal

internal class AmountChangeRef(
    private val receiver: FundExchangeViewModel
) {
    operator fun invoke(amount: BigDecimal, str: CharSequence) {
        receiver.amount = amount

        receiver.amountInput = str

        receiver.updateState()
    }
}
