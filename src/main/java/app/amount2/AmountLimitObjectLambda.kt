/*
 * Sets the amount input from a stored value cast to Number and converted to Double; a non-Number
 * value throws ClassCastException.
 */
package app.amount2

class AmountLimitObjectLambda(
    private val presenter: TransferViewModel,
    private val amount: Any
) {
    suspend operator fun invoke(value: Any?) {
        presenter.torreTecActions.getTransferSenderRecipientActions().setAmount((amount as Number).toDouble())
    }
}
