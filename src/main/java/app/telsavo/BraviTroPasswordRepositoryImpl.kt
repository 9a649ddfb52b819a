/*
 * Passes password-recovery and ESIA certificate operations to two clients. RestApi handles
 * recovery data and the client certificate status update. TlsRestApi handles certificate
 * registration and the requests for a certificate code. Both registration methods return only the
 * url field of the server response. The code-request methods return the base response unchanged.
 */
package app.telsavo

import ru.telvoro.digitalrubleesia.domain.entity.EsiaCustomerCertRegistrationEntity
import ru.telvoro.digitalrubleesia.domain.entity.EsiaRequestCertificateCodeEntity
import ru.telvoro.digitalrublepassword.data.network.api.RestApi
import ru.telvoro.digitalrublepassword.data.network.api.TlsRestApi
import ru.telvoro.digitalrublepassword.data.network.dto.EsiaTlsCertRegistrationDto
import ru.telvoro.digitalrublepassword.domain.repo.BraviTroPasswordRepository

internal class BraviTroPasswordRepositoryImpl(
    private val api: RestApi,
    private val tlsRestApi: TlsRestApi
) : BraviTroPasswordRepository {

    override suspend fun getPasswordRecovery(): Map<String, String> {
        return api.getPasswordRecoveryData()
    }

    override suspend fun registerCustomerCertificate(dto: EsiaCustomerCertRegistrationEntity): String {
        // The local dto is the server response and shadows the parameter, so from here on dto no
        // longer refers to the request.
        val dto = tlsRestApi.getEsiaCustomerCertRegistration(dto)
        return dto.url
    }

    override suspend fun requestCertificateCode(
        dto: EsiaRequestCertificateCodeEntity
    ): BaseResponseDto {
        return tlsRestApi.sendEsiaRequestTlsCertificateCode(
            dto
        )
    }

    /**
     * Same request entity as requestCertificateCode, but sent to the customer-certificate code
     * endpoint instead of the TLS one.
     */
    override suspend fun requestCertificateCodeWithCallback(
        dto: EsiaRequestCertificateCodeEntity
    ): BaseResponseDto {
        return tlsRestApi.sendEsiaRequestCustomerCertificateCode(
            dto
        )
    }

    /**
     * The code string becomes the caCertChain of the registration request; no other field is set.
     */
    override suspend fun registerCertificate(code: String): String {
        val dto = tlsRestApi.getEsiaTlsCertRegistration(
            mapCertRegistration(code)
        )
        return dto.url
    }

    /**
     * Clearing is a single server call to updateClientCertStatus; this repository holds no local
     * recovery state.
     */
    override suspend fun clearPasswordRecovery() {
        api.updateClientCertStatus()
    }

    private fun mapCertRegistration(code: String) = EsiaTlsCertRegistrationDto(caCertChain = code)
}
