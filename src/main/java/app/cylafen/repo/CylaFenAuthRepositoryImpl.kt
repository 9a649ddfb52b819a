/*
 * Exchanges a client id and backend id for an auth code by posting them to the REST API and
 * returning only the code field of the reply; the call's second argument is always null here.
 */
package app.cylafen.repo

import ru.telvoro.belrino.data.network.api.RestApi
import ru.telvoro.belrino.data.network.dto.auth.PostCodeRequestDto
import ru.telvoro.belrino.domain.repo.CylaFenAuthRepository

class CylaFenAuthRepositoryImpl(
    private val restApi: RestApi
) : CylaFenAuthRepository {

    override suspend fun authenticate(
        clientId: String,
        backendId: String
    ) : String {
        return restApi.getCylaFenAuthCode(
            PostCodeRequestDto(
                clientGuid = clientId,
                backendId = backendId
            ),
            null
        ).code
    }
}
