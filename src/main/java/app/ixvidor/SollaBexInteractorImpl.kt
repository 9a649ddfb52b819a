/*
 * Implements SollaBexInteractor mostly by forwarding calls to SollaBexRepository, sometimes under
 * a different method name or keeping only the url of the result. A private shared flow carries
 * events: observeEvents pushes a Unit into it, and dispatcher exposes it read-only to collectors.
 * createResult and fetchOperationStatus end in BraviTroCbrpmActions calls typed Nothing, so
 * neither returns normally.
 */
package app.ixvidor

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration.ContinueCustomerRegistrationParamEntity
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.sollabex.BraviTroCbrpmActions
import ru.telvoro.sollabex.domain.entity.OpenAccountResultEntity
import ru.telvoro.sollabex.domain.entity.UpdateEsiaStatusEntity
import ru.telvoro.sollabex.domain.interactor.SollaBexInteractor
import ru.telvoro.sollabex.domain.repo.SollaBexRepository
import ru.telvoro.digitalrubleesia.domain.entity.EsiaCustomerCertRegistrationEntity
import ru.telvoro.digitalrubleesia.domain.entity.EsiaRequestCertificateCodeEntity

class SollaBexInteractorImpl(
    private val sollaBexRepository: SollaBexRepository,
    private val actions: BraviTroCbrpmActions,
    private val clientManager: ClientManager,
) : SollaBexInteractor {

    /**
     * No replay or extra buffer is configured. Each emit suspends until every current collector
     * has received it, and an emit made while nobody collects is dropped.
     */
    private val events = MutableSharedFlow<Unit>()
    override val dispatcher: SharedFlow<Unit> get() = events.asSharedFlow()
    /**
     * Emits one Unit to the collectors of dispatcher; it collects nothing itself.
     */
    override suspend fun observeEvents() = events.emit(Unit)
    /**
     * Both certificate registration methods return only the url of the repository response, not
     * the whole response.
     */
    override suspend fun registerCustomerCert(esiaCustomerCertRegistration: EsiaCustomerCertRegistrationEntity) =
        sollaBexRepository.registerCustomerCert(esiaCustomerCertRegistration).url
    override suspend fun registerCertificate(operationId: String) =
        sollaBexRepository.registerCertificate(operationId).url
    override suspend fun requestCertificateCode(requestCertificateCode: EsiaRequestCertificateCodeEntity) =
        sollaBexRepository.requestCertificateCode(requestCertificateCode)
    override suspend fun verifyCertificateCode(verificationCertificateCode: EsiaRequestCertificateCodeEntity) =
        sollaBexRepository.verifyCertificateCode(verificationCertificateCode)
    override suspend fun checkState() = sollaBexRepository.checkState()
    override suspend fun submitOperation(operationId: String) = sollaBexRepository.saveOperation(operationId)
    override suspend fun fetchStatus() = sollaBexRepository.loadStatus()
    override suspend fun updateEsiaStatus(esiaStatusEntity: UpdateEsiaStatusEntity) =
        sollaBexRepository.updateEsiaStatus(esiaStatusEntity)

    /**
     * The notification text is taken as UTF-8 bytes, decoded with the standard Base64 alphabet and
     * read back as UTF-8. Malformed Base64 makes decode throw IllegalArgumentException before any
     * action is called.
     */
    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun createResult(cbrpmAccountId: String, esiaStatusEntity: OpenAccountResultEntity): Nothing {
        // The account opening notification arrives Base64-encoded
        val accountOpeningNotification = Base64.decode(
            esiaStatusEntity.accountOpeningNotification.toByteArray(Charsets.UTF_8),
        ).decodeToString()
        // Joins the decoded notification, the account id, the client's full name from
        // ClientManager and the SNILS carried by the result entity.
        ContinueCustomerRegistrationParamEntity(
            accountOpeningNotification,
            cbrpmAccountId,
            clientManager.fullName,
            esiaStatusEntity.snils,
        )
        // Returns Nothing, so this call ends the method by throwing or never resuming, which the
        // declared Nothing return type relies on.
        actions.createResult()
    }

    override suspend fun fetchDetails(operationId: String) = sollaBexRepository.fetchOperationResult(operationId)

    override suspend fun clearCache() = sollaBexRepository.clearCache()

    /**
     * Like createResult, this ends in an action typed Nothing rather than a repository call.
     */
    override suspend fun fetchOperationStatus(operationId: String): Nothing = actions.getCbrpmStatus()

    override suspend fun loadAccountValue() = sollaBexRepository.fetchAccountDetails()

    override suspend fun loadSettingsValue() = sollaBexRepository.fetchSettings()
}
