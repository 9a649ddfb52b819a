/*
 * Works out the status shown for a card on the details screen. A card that is not temporarily
 * blocked is simply Active. For a blocked card, refreshCard fetches unblock validation through
 * valnoTraInteractor, picks banner text by a fixed order of cases and derives the two unblock
 * flags. The remaining methods pass straight through to the cache and success-screen actions.
 */
package app.cyribex

import app.carddetails7.CardDetailsStrings
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import ru.telvoro.carddetailsv2.CacheActions
import ru.telvoro.carddetailsv2.GarroNiaActions
import ru.telvoro.carddetailsv2.SuccessScreenActions
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.domain.interactor.CardDetailsInteractor
import ru.telvoro.carddetailsv2.domain.interactor.ValnoTraInteractor
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class CardDetailsInteractorImpl(
    private val cacheActions: CacheActions,
    private val garroNiaActions: GarroNiaActions,
    private val valnoTraInteractor: ValnoTraInteractor,
    private val resourceManager: ResourceManager,
    private val successScreenActions: SuccessScreenActions,
) : CardDetailsInteractor {

    override fun observeCardDetails(cardId: Long): Flow<Card> {
        return cacheActions.observeCache(cardId)
    }

    /**
     * Unblock validation is fetched only for temporarily blocked cards, so active cards cause no
     * network request.
     */
    override suspend fun refreshCard(card: Card): CardStatus {
        return if (!card.isTemporaryBlocked) {
            CardStatus.Active
        } else {
            // This can be null when the card is not eligible or the request failed. A null result
            // makes both flags false and, unless the card is a TX-origin card, leads to
            // buildBlockedBanner.
            val unblockValidationInfo = valnoTraInteractor.unblockCard(card)
            val bannerData = when {
                card.isTxOriginSystemCard ->
                    CardStatus.TemporaryBlocked.DataForBanner(
                        title = resourceManager.getString(CardDetailsStrings.card_details_v2_card_temporary_blocked_tx_tip_title),
                        subtitle = resourceManager.getString(CardDetailsStrings.card_details_v2_card_temporary_blocked_tx_tip_subtitle),
                    )

                // This is checked after the TX-origin case, so a TX-origin card always gets the
                // fixed TX strings, even when the server says unblocking is possible.
                unblockValidationInfo?.isUnblockPossible == true -> {
                    // orEmpty turns a missing field into an empty string, so a null header counts
                    // as blank in the check below.
                    val header = unblockValidationInfo.header.orEmpty()
                    val description = unblockValidationInfo.description.orEmpty()
                    // No banner when the server sent neither a header nor a description
                    if (header.isBlank() && description.isBlank()) {
                        null
                    } else {
                        CardStatus.TemporaryBlocked.DataForBanner(
                            title = header,
                            subtitle = description,
                        )
                    }
                }

                else -> buildBlockedBanner(card, unblockValidationInfo)
            }
            // An urgent block overrides the server. For example, if the server reports
            // isUnblockPossible = true but isUrgentBlocked is true, the flag is false, while the
            // banner still shows the server header.
            val isUnblockPossible = unblockValidationInfo?.isUnblockPossible == true && !card.isUrgentBlocked
            val isUnblockInProcess = unblockValidationInfo?.isUnblockInProcess == true
            CardStatus.TemporaryBlocked(
                dataForBanner = bannerData,
                isUnblockPossible = isUnblockPossible,
                isUnblockInProcess = isUnblockInProcess,
            )
        }
    }

    override fun clearCache() {
        cacheActions.clearCache()
    }

    override fun observeUpdates(): Flow<Unit> {
        return successScreenActions.observeSuccess()
    }

    /**
     * Reached only for a card that is not TX-origin where unblocking is not reported as possible,
     * including when the validation info is null.
     */
    private suspend fun buildBlockedBanner(
        card: Card,
        unblockValidationInfo: ValnoTraValidateEntity?,
    ): CardStatus.TemporaryBlocked.DataForBanner {
        // When validation passes, the banner comes from the block state. A null buttonTitleRes
        // leaves buttonText null, so no button is shown.
        return if (garroNiaActions.validateUnblock(card, unblockValidationInfo)) {
            val blockState = garroNiaActions.getBlockedInfoState()
            CardStatus.TemporaryBlocked.DataForBanner(
                title = resourceManager.getString(blockState.titleRes),
                subtitle = resourceManager.getString(blockState.subtitleRes),
                buttonText = blockState.buttonTitleRes?.let(resourceManager::getString),
                hasFraudOperation = blockState.hasFraudOperation,
            )
        } else {
            // This is the fallback: the generic temporary-block text with a call button.
            CardStatus.TemporaryBlocked.DataForBanner(
                title = resourceManager.getString(CardDetailsStrings.card_details_v2_card_temporary_blocked_title),
                subtitle = resourceManager.getString(CardDetailsStrings.card_details_v2_card_temporary_blocked_subtitle),
                buttonText = resourceManager.getString(CardDetailsStrings.card_details_v2_call),
            )
        }
    }
}
