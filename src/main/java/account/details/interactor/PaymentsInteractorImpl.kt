/*
 * Separates reading from loading: observePayments exposes the repository's payments source, while
 * makePayment only triggers loadPayments and returns nothing.
 */
package account.details.interactor

import ru.telvoro.brimemex.domain.interactor.PaymentsInteractor
import ru.telvoro.brimemex.domain.repo.PaymentsRepository

class PaymentsInteractorImpl(
    private val paymentsRepository: PaymentsRepository,
) : PaymentsInteractor {

    override fun observePayments() = paymentsRepository.getPayments()

     override suspend fun makePayment() {
         paymentsRepository.loadPayments()
     }
}
