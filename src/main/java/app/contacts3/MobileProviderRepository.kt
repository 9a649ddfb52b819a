/*
 * Asks the REST API which mobile provider serves a phone and maps the reply into a provider entity
 * or an exception.
 */
package app.contacts3

import app.common3.mapHttpException
import prideno.mapper.ProviderMapper
import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.prideno.data.network.api.RestApi
import ru.telvoro.prideno.domain.exception.MobileProviderNotPaidException
import ru.telvoro.prideno.domain.repo.PrideNoRepository

class MobileProviderRepository(
    private val api: RestApi,
    private val mapper: ProviderMapper,
    private val coreExceptionMapper: CoreExceptionMapper,
): PrideNoRepository {

    override suspend fun getMobileProviderInfo(phone: String): PaymentProvidersEntity.ProviderEntity? {
        val response = api.getMobileProvider(phone)
        val responseBody = response.body()
        // HTTP treats 204 as successful, so it must be checked before isSuccessful to surface as
        // its own exception.
        if (response.code() == 204) { // номер не оплачен
            throw MobileProviderNotPaidException()
        } else if(response.isSuccessful && responseBody != null) {
            // Maps every item and returns the first; an empty list gives null.
            return responseBody.list.map { data -> mapper.map(data) }.firstOrNull()
        } else {
            throw response.mapHttpException(coreExceptionMapper)
        }
    }
}
