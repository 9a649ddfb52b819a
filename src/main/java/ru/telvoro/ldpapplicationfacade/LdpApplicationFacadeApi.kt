/*
 * Exposes a suspending application submission, plus calls to set and clear a draft ID.
 */
package ru.telvoro.ldpapplicationfacade

import ru.telvoro.ldpapplicationfacade.domain.entity.ApplicationRequestEntity

interface LdpApplicationFacadeApi {
    suspend fun createApplication(request: ApplicationRequestEntity)
    fun setDraftId(value: String)
    fun clearDraftId(id: String)
}
