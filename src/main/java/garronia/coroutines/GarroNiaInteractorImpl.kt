/*
 * Wraps a repository behind the interactor interface, with config flags switching features on or
 * off. Most methods pass straight to the repository. getCardStatus may encrypt its value first.
 * setCardBlocked keeps the last saveCardInfo result in checkEntity, and two other methods share
 * it: loadCardInfo reuses any cached entity, while validateValnoTra always refetches it and so
 * replaces what loadCardInfo will later see.
 */
package garronia.coroutines

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import ru.telvoro.garronia.ConfigActions
import ru.telvoro.garronia.MainProductsCacheActions
import ru.telvoro.garronia.domain.entity.GarroNiaEntity
import ru.telvoro.garronia.domain.entity.PaymentEntity
import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationRequestEntity
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity
import ru.telvoro.garronia.domain.interactor.GarroNiaInteractor
import ru.telvoro.garronia.domain.repo.GarroNiaRepository
import ru.telvoro.garronia.infrastructure.Encryptor

internal class GarroNiaInteractorImpl(
    private val garroNiaRepository: GarroNiaRepository,
    private val productsCacheActions: MainProductsCacheActions,
    private val configActions: ConfigActions,
    private val encryptor: Encryptor,
) : GarroNiaInteractor {
    // Cached result of the last operation check request
    private var checkEntity: GarroNiaEntity? = null

    override suspend fun loadCardsToReissue() =
        garroNiaRepository.saveCardOperation().payments

    override suspend fun sendResolutionRequest(resolutionRequest: ResolutionRequestEntity) =
        garroNiaRepository.saveResolutionRequest(resolutionRequest)

    override suspend fun loadOperationStatus() =
        garroNiaRepository.loadOperationStatus()

    /**
     * Wraps one payment's id and disputed flag in a one-element resolution request, going through
     * the same repository call as sendResolutionRequest.
     */
    override suspend fun checkPayment(payment: PaymentEntity, disputed: Boolean) =
        garroNiaRepository.saveResolutionRequest(
            ResolutionRequestEntity(
                listOf(
                    ResolutionRequestEntity.Resolution(
                        payment.id,
                        disputed,
                    ),
                ),
            ),
        )

    override suspend fun checkOperationState(): GarroNiaEntity? =
        garroNiaRepository.loadCardsForReissue()

    override suspend fun getCardStatus(ctaValue: String): Boolean =
        garroNiaRepository.sendConfirmationRequest(
            ConfirmationRequestEntity(
                ConfirmationRequestEntity.Attempt(
                    // The value is encrypted with a key from the repository when the feature is enabled
                    if (configActions.isDisputeEnabled()) {
                        encryptor.encrypt(ctaValue, garroNiaRepository.loadCardState())
                    } else {
                        ctaValue
                    },
                ),
            ),
        )

    /**
     * When SMS confirmation is off, this returns null and leaves the cache as it is. If
     * saveCardInfo returns null, checkEntity stays null and the next call fetches again.
     */
    override suspend fun setCardBlocked(needNewRequest: Boolean): GarroNiaEntity? {
        if (!configActions.isSmsConfirmEnabled()) {
            return null
        }
        if (needNewRequest || checkEntity == null) {
            checkEntity = garroNiaRepository.saveCardInfo()
        }

        return checkEntity
    }

    override suspend fun loadCardInfo(): Boolean {
        if (!configActions.isLimitsEnabled()) {
            return false
        }
        // Products are loaded before the entity, even when the entity turns out null.
        val moneyProducts = productsCacheActions.loadCachedProducts()
        // Any null along the chain gives null, which isNullOrEmpty treats as empty, so the result
        // is false. Example: payment card ids [A, B] with only A temporarily blocked leaves the
        // filtered list as [A], which returns true.
        return setCardBlocked(needNewRequest = false)
            ?.payments
            ?.map { payment -> payment.card.id }
            ?.let { checkedCardIds ->
                moneyProducts.filter { product ->
                    product.isTemporaryBlocked && checkedCardIds.contains(product.cardIdV2)
                }
            }.isNullOrEmpty()
            .not()
    }

    override suspend fun validateValnoTra(card: Card, status: ValnoTraValidateEntity?): Boolean {
        if (!configActions.isSmsConfirmEnabled() || card.isTxOriginSystemCard) {
            return false
        }
        status?.let {
            // A null isUnblockInProcess counts as in process and rejects the card. A null status
            // skips all of these checks.
            if (status.isUnblockPossible || status.isUnblockInProcess != false ||
                status.header?.isNotEmpty() == true || status.description?.isNotEmpty() == true
            ) {
                return false
            }
        }

        // Forcing a new request refreshes the shared cache. A null entity or null payments gives
        // false.
        return setCardBlocked(needNewRequest = true)
            ?.payments
            ?.map { payment -> payment.card.id }
            ?.contains(card.cardIdV2)
            ?: false
    }
}
