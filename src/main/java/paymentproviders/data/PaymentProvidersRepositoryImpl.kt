/*
 * Fetches online payment providers by category, using the autotest API while demo mode is on and
 * the regular REST API otherwise.
 */
package paymentproviders.data

import app.paymentproviders.mapping.PaymentProvidersDtoMapper
import paymentproviders.autotest.PaymentProvidersComponent
import ru.telvoro.paymentproviders.domain.entity.PaymentOnlineProviderRequestEntity
import ru.telvoro.paymentproviders.domain.repo.PaymentProvidersRepository

class PaymentProvidersRepositoryImpl(
    private val api: PaymentProvidersComponent,
    private val mapper: PaymentProvidersDtoMapper,
) : PaymentProvidersRepository {

    /**
     * A null response is returned as null without calling the mapper.
     */
    override suspend fun requestProviders(
        entity: PaymentOnlineProviderRequestEntity
    ) = (if (api.demoMode.isEnabled()) {
        api.autoTestRestApi
    } else {
        api.restApi
    }).getPaymentOnlineProviderByCategoryV2(
        typeId = entity.typeId,
        options = entity.data,
    )?.let(mapper::map)
}
