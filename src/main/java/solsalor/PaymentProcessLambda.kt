/*
 * Runs one payment attempt: loads the account, fetches its payment by account id, checks the
 * balance against the entered amount, then pays by accrual type.
 */
package solsalor

// Suspend function implementation shared across multiple usage sites
/* synthetic */ class PaymentProcessLambda(private val owner: AccrualPaymentViewModel) {
    suspend operator fun invoke() {
                val account = owner.repository.getAccount()
                val balanceInfoResponse = owner.interactor.getPaymentById(account.id)
                val amount = owner.amountInputActions.amount
                // A failed balance check or an amount of zero or less ends the call silently.
                if (owner.checkBalance(balanceInfoResponse, amount) && amount > 0) {
                    // The first true flag wins.
                    when {
                        owner.repository.getAccrual().isZhku -> owner.payZhku()
                        owner.repository.getAccrual().isEns -> owner.payEns()
                        owner.repository.getAccrual().isFns -> owner.payFns()
                        else -> owner.payAccrual()
                    }
                }
    }
}
