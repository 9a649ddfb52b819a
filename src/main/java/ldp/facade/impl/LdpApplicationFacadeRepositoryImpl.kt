/*
 * Implements the application facade repository as a thin pass-through: each of its three suspend
 * methods forwards its argument to one LdpApi call and returns that call's result unchanged, with
 * no mapping, caching or error handling.
 */
package ldp.facade.impl

import ru.telvoro.ldpapplicationfacade.data.network.api.LdpApi
import ru.telvoro.ldpapplicationfacade.domain.entity.ApplicationRequestEntity
import ru.telvoro.ldpapplicationfacade.domain.repository.LdpApplicationFacadeRepository

internal class LdpApplicationFacadeRepositoryImpl(private val api:LdpApi) :
    LdpApplicationFacadeRepository {
    override suspend fun createApplication(applicationRequest: ApplicationRequestEntity) =
        api.createApplication(applicationRequest)

    override suspend fun loadApplication(applicationId: String) =
        api.getLoanDetails(applicationId)

    override suspend fun cancelApplication(applicationId: String) =
        api.getCreditCardDetails(applicationId)
}
