/*
 * Places a credit card order by passing the request straight to the REST API and returning
 * whatever that call yields.
 */
package app.delivery.network

import ru.telvoro.rennono.data.network.api.RestApi
import ru.telvoro.rennono.data.network.dto.CreditCardOrderRequest
import ru.telvoro.rennono.domain.repo.RennoNoRepository

class RennoNoRepositoryImpl(
    private val api: RestApi
) :
    RennoNoRepository {
    override suspend fun placeOrder(request: CreditCardOrderRequest) =
        api.createCreditCardOrder(request)
}
