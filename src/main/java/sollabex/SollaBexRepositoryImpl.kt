/*
 * Implements the SollaBex repository over two clients, a plain RestApi and a TlsRestApi, and each
 * method uses one of them. Most methods return the client's result as is, some wrap a string
 * argument in a DTO first, and two return a single field of the response. Only updateEsiaStatus
 * inspects the HTTP response and turns a failure into an exception through CoreExceptionMapper.
 */
package sollabex

import app.common3.CommonUtils2
import kotlin.reflect.KClass
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.sollabex.data.network.api.RestApi
import ru.telvoro.sollabex.data.network.api.TlsRestApi
import ru.telvoro.sollabex.data.network.dto.EsiaTlsCertRegistrationDto
import ru.telvoro.sollabex.data.network.dto.OpenBraviTroAccountParamsDto
import ru.telvoro.sollabex.domain.entity.UpdateEsiaStatusEntity
import ru.telvoro.sollabex.domain.repo.SollaBexRepository
import ru.telvoro.digitalrubleesia.domain.entity.EsiaCustomerCertRegistrationEntity
import ru.telvoro.digitalrubleesia.domain.entity.EsiaRequestCertificateCodeEntity

class SollaBexRepositoryImpl(
    private val restApi: RestApi,
    private val tlsRestApi: TlsRestApi,
    private val coreExceptionMapper: CoreExceptionMapper
) : SollaBexRepository {

    /**
     * The purpose string is sent as the only value of the account params DTO, over the TLS client.
     */
    override suspend fun saveOperation(purposeOfOpenAcc: String) =
        tlsRestApi.openBraviTroAccount(OpenBraviTroAccountParamsDto(purposeOfOpenAcc))

    /**
     * Returns only the esiaAuthUrl field of the getEsiaUrl response.
     */
    override suspend fun clearCache() = restApi.getEsiaUrl().esiaAuthUrl

    override suspend fun loadStatus() = restApi.checkCompliance()

    override suspend fun requestCertificateCode(form: EsiaRequestCertificateCodeEntity) =
        tlsRestApi.sendEsiaRequestCustomerCertificateCode(form)

    override suspend fun checkState() = restApi.getInitialRegistrationData()

    /**
     * accountId is passed as the OpenBraviTroAccountParamsDto value. The activateWallet result
     * is discarded.
     */
    override suspend fun fetchAccountDetails(accountId: String) {
        restApi.activateWallet(OpenBraviTroAccountParamsDto(accountId))
    }

    override suspend fun fetchSettings() {
        // The response is discarded, so a caller learns of a failure only if the call throws.
        restApi.updateClientCertStatus()
    }

    override suspend fun verifyCertificateCode(request: EsiaRequestCertificateCodeEntity) =
        tlsRestApi.sendEsiaRequestTlsCertificateCode(request)

    override suspend fun registerCustomerCert(registrationEntity: EsiaCustomerCertRegistrationEntity) =
        tlsRestApi.getEsiaCustomerCertRegistration(registrationEntity)

    override suspend fun updateEsiaStatus(request: UpdateEsiaStatusEntity) {
        val response = restApi.updateEsiaStatus(request)
        // When isSuccessful is false, CommonUtils2 builds an exception from the response and the
        // core mapper, and it is thrown; on success the body is ignored.
        if (!response.isSuccessful) {
            throw CommonUtils2.mapHttpException(response, coreExceptionMapper)
        }
    }

    override suspend fun fetchOperationResult(operationNumber: String) =
        tlsRestApi.getEsiaTlsCertRegistration(EsiaTlsCertRegistrationDto(operationNumber))

    /**
     * Returns only the license field of the getLicense response.
     */
    override suspend fun loadPendingOperations() = restApi.getLicense().license

    private companion object {
        /**
         * Runs once, when this class is initialized, because the companion instance is created in
         * the class's static initializer.
         */
        init {
            // Reads the mapper's exception classes so that its class is initialized
            @Suppress("UNUSED_VARIABLE")
            val exceptionClasses: Array<KClass<*>> = CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES
        }
    }
}
