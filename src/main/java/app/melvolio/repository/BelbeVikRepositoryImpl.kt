/*
 * Backs a registration flow by pairing REST calls with the shared RegistrationParams cache. Client
 * and card info must be cached before loadRegistrationData and getPointOfIssueAvailability read
 * them. saveClient stores the cnum that the availability request later needs, so it has to run
 * first, and the agreement text is fetched once and then served from the cache.
 */
package app.melvolio.repository

import app.melvolio.registration.RegistrationParams
import ru.telvoro.belbevik.data.network.api.RestApi
import ru.telvoro.belbevik.data.network.dto.NotifyInvalidPassportDto
import ru.telvoro.belbevik.data.network.dto.PointOfIssueAvailabilityRequestDto
import ru.telvoro.belbevik.domain.entity.ActiveOperationBranchEntity
import ru.telvoro.belbevik.domain.entity.ActiveOperationEntity
import ru.telvoro.belbevik.domain.entity.ActiveOperationPointOfIssueEntity
import ru.telvoro.belbevik.domain.entity.ActiveOperationUnknownDeliveryEntity
import ru.telvoro.belbevik.domain.entity.AgreementEntity
import ru.telvoro.belbevik.domain.entity.CardInfoEntity
import ru.telvoro.belbevik.domain.entity.ClientEntity
import ru.telvoro.belbevik.domain.repo.BelbeVikRepository

internal class BelbeVikRepositoryImpl(
    private val api: RestApi,
    private val cache: RegistrationParams,
) : BelbeVikRepository {

    /**
     * Reads the cached client and sends its name and birth date to notifyInvalidPassport; the
     * response is not used.
     */
    override suspend fun loadRegistrationData() {
        val client = getClient()
        api.notifyInvalidPassport(
            request = NotifyInvalidPassportDto(
                lastName = client.lastName,
                firstName = client.firstName,
                middleName = client.middleName,
                dateOfBirth = client.birthDate,
            ),
        )
    }

    override suspend fun saveClient(client: ClientEntity): Boolean {
        val clientResponse = api.checkClientExist(client)
        // The returned cnum is kept for getPointOfIssueAvailability, and only the verification
        // flag reaches the caller.
        cache.cnum = clientResponse.cnum
        return clientResponse.verificationDone
    }

    override fun cacheClient(clientEntity: ClientEntity) {
        cache.client = clientEntity
    }

    override fun cacheCardInfo(cardInfo: CardInfoEntity) {
        cache.cardInfo = cardInfo
    }

    override fun getClient(): ClientEntity =
        cache.client

    override fun getCardInfo(): CardInfoEntity =
        cache.cardInfo

    override suspend fun saveAgreement(agreementEntity: AgreementEntity): String? {
        // A cached agreement is returned without a network call; a null text is cached as null, so
        // the next call asks the server again.
        cache.agreement?.let { return it }
        return api.getAgreementText(agreementEntity).text
            .also {
                cache.agreement = it
            }
    }

    override suspend fun getPointOfIssueAvailability(): Boolean =
        runCatching {
            api.getPointOfIssueAvailability(
                PointOfIssueAvailabilityRequestDto(
                    issuingBankCode = requireNotNull(cache.cnum),
                    product = getCardInfo().run {
                        PointOfIssueAvailabilityRequestDto.ProductDto(
                            templateId = lpc,
                            productCode = gpc
                        )
                    },
                ),
            ).isPointOfIssueEnabled
        }
            .getOrDefault(false)

    /**
     * Dispatches on the concrete entity type so each kind of active operation goes to its own
     * endpoint.
     */
    override suspend fun initActiveOperation(activeOperationEntity: ActiveOperationEntity) =
        when (activeOperationEntity) {
            is ActiveOperationPointOfIssueEntity -> api.initActiveOperationPointOfIssue(activeOperationEntity)
            is ActiveOperationBranchEntity -> api.initActiveOperationBranch(activeOperationEntity)
            is ActiveOperationUnknownDeliveryEntity -> api.initActiveOperationUnknown(activeOperationEntity)
            else -> TODO()
        }
}
