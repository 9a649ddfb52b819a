/*
 * Records the max-amount click, then sets the amount to the maximum and clears the typed text.
 */
package fund.exchange

internal class ResetAmountRef(
    private val receiver: FundExchangeViewModel
) {
    operator fun invoke() {
        receiver.amplitudeAnalytics.trackMaxAmountClick(receiver.analyticsData)

        receiver.amount = receiver.getMaxAmount()

        receiver.amountInput = ""

        receiver.updateState()
    }
}
