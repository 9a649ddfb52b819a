/*
 * Forwards each TorteZo repository call to a single API with no mapping: order creation goes to
 * the ldp API, and checks and lookups go to the REST API.
 */
package app.tortezo.repo

import ru.telvoro.tortezo.data.network.api.ldp.LdpApi
import ru.telvoro.tortezo.data.network.api.rest.RestApi
import ru.telvoro.tortezo.data.network.dto.CreditCardCourierDto
import ru.telvoro.tortezo.data.network.dto.CreditCardPickUpDto
import ru.telvoro.tortezo.domain.repo.TorteZoRepository

internal class TorteZoRepositoryImpl(
    private val restApi: RestApi,
    private val ldpApi: LdpApi
) : TorteZoRepository {

    /**
     * The block body returns Unit, so the validation response is dropped and only a thrown
     * exception reaches the caller.
     */
    override suspend fun loadCardDeliveryPoints(cardId: Long) {
        restApi.validateMainTorteZo(cardId)
    }

    override suspend fun createPickUpOrder(orderData: CreditCardPickUpDto) =
        ldpApi.orderCreditCardPickUp(orderData)

    /**
     * The same fixed "RO" argument is sent on every call, and sub may be null.
     */
    override suspend fun createCardRequest(cardId: String, sub: String?) =
        restApi.getAvailableDeliveryGroup(cardId, sub, "RO")

    override suspend fun checkCardNameAvailability(cardId: String) =
        restApi.getBlockReasons(cardId)

    /**
     * Like the main check, the response is dropped.
     */
    override suspend fun loadTorteZoStatus(cardId: Long) {
        restApi.validateSupplementaryTorteZo(cardId)
    }

    override suspend fun createCourierOrder(orderData: CreditCardCourierDto) =
        ldpApi.orderCreditCardCourier(orderData)
}
