/*
 * Provides ESIA profile and token operations by delegating to LdpApi. getProfile returns the
 * digital profile status result unchanged.
 */
package teldedex.repo

import ru.telvoro.core.exception.ServerException
import ru.telvoro.teldedex.data.network.api.LdpApi
import ru.telvoro.teldedex.domain.exception.EsiaException
import ru.telvoro.teldedex.domain.repo.EsiaRepository

class EsiaRepositoryImpl(private val api: LdpApi) : EsiaRepository {
    override suspend fun getProfile() = api.digitalProfileStatus()

    override suspend fun fetchToken(requestId: String) {
        try {
            api.sendSuccessRequestId(requestId)
        } catch (e: ServerException) {
            throw EsiaException(e)
        }
    }
}
