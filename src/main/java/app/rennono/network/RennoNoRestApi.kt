/*
 * Adapts two clients to one RestApi: order creation is delegated to ldpRestApi and access checks
 * to rmcpRestApi.
 */
package app.rennono.network

import ru.telvoro.rennono.data.network.api.RestApi
import ru.telvoro.rennono.data.network.api.ldp.LdpRestApi
import ru.telvoro.rennono.data.network.api.rmcp.RmcpRestApi
import ru.telvoro.rennono.data.network.dto.AccessRequest
import ru.telvoro.rennono.data.network.dto.CreditCardOrderRequest

class RennoNoRestApi(
    private val rmcpRestApi: RmcpRestApi,
    private val ldpRestApi: LdpRestApi,
) : RestApi {

    /**
     * Returns whatever confirmOrderOtpV2 returns for the request.
     */
    override suspend fun createCreditCardOrder(request: CreditCardOrderRequest) =
        ldpRestApi.confirmOrderOtpV2(data = request)

    /**
     * Any value returned by checkAccessDeliveryPoints is discarded, and the function returns Unit.
     */
    override suspend fun checkAccessRequest(request: AccessRequest) {
        rmcpRestApi.checkAccessDeliveryPoints(request = request)
    }
}
