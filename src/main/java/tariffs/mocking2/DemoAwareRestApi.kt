/*
 * Sends each RestApi call either to the network implementation or to a mock one, choosing on every
 * call from DemoMode. Both implementations are created once at construction, and the mock wraps
 * the same network api. As a result, demo requests still run through the real RestApi after mocks
 * are registered on the interceptor.
 */
package tariffs.mocking2

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.core.model.DemoMode
import ru.telvoro.alledex.NetworkActions
import ru.telvoro.alledex.data.network.api.RestApi
import ru.telvoro.alledex.data.network.dto.DeliveryCertificateOrderDto
import ru.telvoro.alledex.data.network.dto.DeliveryCivilServantsOrderDto
import ru.telvoro.alledex.data.network.dto.DeliveryOrderResponseDto
import ru.telvoro.alledex.data.network.dto.DeliverySlotDto
import ru.telvoro.alledex.data.network.dto.DeliveryStatementOrderDto

/**
 * Обертка над RestApi, позволяющая динамически подставлять тестовый метод
 */
internal class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Fetched once and shared with mockApi, so both paths use one RestApi instance.
     */
    private val networkApi: RestApi = networkActions.getRestApi()
    private val mockApi: MockRestApi = MockRestApi(autoTestMocker, networkApi)

    /**
     * DemoMode is checked on each request, so switching demo mode affects the next call without
     * rebuilding this object.
     */
    fun resolveApi(): RestApi {
        return if (isDemo.isEnabled()) {
            mockApi
        } else {
            networkApi
        }
    }

    /**
     * Every override only forwards its arguments to whichever api resolveApi picks at that moment.
     */
    override suspend fun getIntervals(from: String, to: String): DeliverySlotDto {
        return resolveApi().getIntervals(from, to)
    }

    override suspend fun orderCertificateDelivery(dto: DeliveryCertificateOrderDto): DeliveryOrderResponseDto {
        return resolveApi().orderCertificateDelivery(dto)
    }

    override suspend fun orderCivilServantsDelivery(dto: DeliveryCivilServantsOrderDto): DeliveryOrderResponseDto {
        return resolveApi().orderCivilServantsDelivery(dto)
    }

    override suspend fun orderCommonCertificateDelivery(entity: CertificateCreateEntity): DeliveryOrderResponseDto {
        return resolveApi().orderCommonCertificateDelivery(entity)
    }

    override suspend fun orderAlleDex(dto: DeliveryStatementOrderDto): DeliveryOrderResponseDto {
        return resolveApi().orderAlleDex(dto)
    }
}
