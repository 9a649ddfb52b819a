/*
 * Implements RestApi by registering a canned 200 response on the MockInterceptor for the matching
 * restApi method, then making the real restApi call. The registration always comes before the call
 * it is meant to answer. Each of the four order methods registers the same
 * alledex_order_success.json file, so every order returns one identical success body whatever DTO
 * was sent.
 */
package tariffs.mocking2

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.alledex.data.network.api.RestApi
import ru.telvoro.alledex.data.network.dto.DeliveryCertificateOrderDto
import ru.telvoro.alledex.data.network.dto.DeliveryCivilServantsOrderDto
import ru.telvoro.alledex.data.network.dto.DeliveryOrderResponseDto
import ru.telvoro.alledex.data.network.dto.DeliverySlotDto
import ru.telvoro.alledex.data.network.dto.DeliveryStatementOrderDto

internal class MockRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    override suspend fun getIntervals(from: String, to: String): DeliverySlotDto {
        // Intervals are served from alledex_intervals.json.
        autoTestMocker.registerPathMock(restApi::getIntervals).respondOk(200, "alledex_intervals.json")
        // The mock is registered again on every call rather than once, so each request finds its
        // response in place.
        return restApi.getIntervals(from, to)
    }

    override suspend fun orderCertificateDelivery(dto: DeliveryCertificateOrderDto): DeliveryOrderResponseDto {
        // Order methods differ only in which restApi method reference keys the mock; the response
        // file is the same.
        autoTestMocker.registerPathMock(restApi::orderCertificateDelivery).respondOk(200, "alledex_order_success.json")
        return restApi.orderCertificateDelivery(dto)
    }

    override suspend fun orderCivilServantsDelivery(dto: DeliveryCivilServantsOrderDto): DeliveryOrderResponseDto {
        autoTestMocker.registerPathMock(restApi::orderCivilServantsDelivery).respondOk(200, "alledex_order_success.json")
        return restApi.orderCivilServantsDelivery(dto)
    }

    override suspend fun orderCommonCertificateDelivery(entity: CertificateCreateEntity): DeliveryOrderResponseDto {
        autoTestMocker.registerPathMock(restApi::orderCommonCertificateDelivery).respondOk(200, "alledex_order_success.json")
        return restApi.orderCommonCertificateDelivery(entity)
    }

    override suspend fun orderAlleDex(dto: DeliveryStatementOrderDto): DeliveryOrderResponseDto {
        // Like the other order methods, the DTO is passed through unchanged, and only the
        // registered response decides the result.
        autoTestMocker.registerPathMock(restApi::orderAlleDex).respondOk(200, "alledex_order_success.json")
        return restApi.orderAlleDex(dto)
    }
}
