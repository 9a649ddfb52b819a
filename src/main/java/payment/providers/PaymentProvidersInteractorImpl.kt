/*
 * Builds an online payment provider request from the caller's arguments and returns the
 * repository's response unchanged.
 */
package payment.providers

import ru.telvoro.paymentproviders.domain.entity.PaymentOnlineProviderRequestEntity
import ru.telvoro.paymentproviders.domain.interactor.PaymentProvidersInteractor
import ru.telvoro.paymentproviders.domain.repo.PaymentProvidersRepository

class PaymentProvidersInteractorImpl(
    private val paymentProvidersRepository: PaymentProvidersRepository
) : PaymentProvidersInteractor {
    override suspend fun loadProviders(
        country: String,
        quantity: Int,
        orderId: String,
        currencyNumber: Int,
        paymentCategory: Int
    ): Any? {
        // create takes the arguments in its own order; the three Int values would be swapped
        // silently if reordered.
        return paymentProvidersRepository.requestProviders(
            PaymentOnlineProviderRequestEntity.create(country, currencyNumber, paymentCategory, quantity, orderId)
        )
    }
}
