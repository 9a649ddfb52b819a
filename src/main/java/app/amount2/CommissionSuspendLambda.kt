/*
 * Runs one of two actions on the view model, chosen by variant: 0 clears the commission and
 * records a fast-pay toggle, while any other value starts a transfer with the current commission.
 */
package app.amount2

class CommissionSuspendLambda(
    private val variant: Int,
    private val presenter: TransferViewModel
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                presenter.commission = null
                presenter.amplitudeAnalytics.trackFastpayToggled(true)
            }
            else -> {
                // Throws IllegalArgumentException when no commission has been set yet.
                val commission = presenter.commission ?: throw IllegalArgumentException("Required value was null.")
                presenter.startTransfer(commission)
            }
        }
    }
}
