package c2c.transfer

/**
 * Suspend action run for [TransferViewModel] with the given value.
 */
internal class DelayedCallAction(private val owner: TransferViewModel, private val seconds: Double) {
    suspend fun run() {
        // Passes seconds unchanged to setAmountAndReceiver on the isValid() result.
        owner.torreTecActions.isValid().setAmountAndReceiver(seconds)
    }
}
