package ru.telvoro.ldpapplicationfacade.domain.repository

import ru.telvoro.ldpapplicationfacade.domain.entity.ApplicationRequestEntity

/**
 * Every method returns Unit, so a caller learns of failure only through a thrown exception.
 */
interface LdpApplicationFacadeRepository {
    suspend fun createApplication(request: ApplicationRequestEntity)

    suspend fun loadApplication(applicationId: String)

    suspend fun cancelApplication(applicationId: String)
}
