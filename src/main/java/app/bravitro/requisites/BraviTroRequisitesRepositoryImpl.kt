/*
 * Fetches and submits the client's requisites over the TLS API. Phone and email requests pass
 * straight through, while loading the requisites converts server validation failures through the
 * error mapper.
 */
package app.bravitro.requisites

import bravitro.codes.RequisitesErrorMapper
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.digitalrublerequisites.data.network.api.TlsRestApi
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroEmailRequest
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPhoneRequest
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroRequisitesDto
import ru.telvoro.digitalrublerequisites.domain.repo.BraviTroRequisitesRepository

internal class BraviTroRequisitesRepositoryImpl(
    private val tlsApi: TlsRestApi,
    private val errorMapper: RequisitesErrorMapper
) : BraviTroRequisitesRepository {

    override suspend fun sendPhoneRequest(
        request: BraviTroPhoneRequest
    ) = tlsApi.initPostClientPhone(request)

    override suspend fun loadRequisites(): BraviTroRequisitesDto = try {
        tlsApi.getClientRequisites()
    } catch (e: ServerValidationException) {
        // The try is an expression of type BraviTroRequisitesDto, so map must return that type or
        // throw. Exceptions other than ServerValidationException propagate unchanged.
        errorMapper.map(e)
    }

    override suspend fun sendEmailRequest(
        request: BraviTroEmailRequest
    ) = tlsApi.initPostClientEmail(request)
}
