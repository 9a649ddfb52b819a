/*
 * Sets the amount input to the Double fixed at construction; the invoke argument is ignored.
 */
package app.amount2

class AmountLimitLambda(
    private val presenter: TransferViewModel,
    private val amount: Double
) {
    suspend operator fun invoke(value: Any?) {
        presenter.torreTecActions.getTransferSenderRecipientActions().setAmount(amount)
    }
}
