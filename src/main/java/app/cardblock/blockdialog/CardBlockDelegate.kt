/*
 * Decides how a card block is carried out and runs it. processBlock picks one of four paths from
 * the card type and the elveTro flag: closing the card with a success screen, applying a block
 * code with a success screen, handing the card to cardBlockV2Actions.onCardSelected, or applying a
 * block code and showing the result through cardBlockV2Actions. applyBlockCode and blockCard hold
 * the interactor call and tracking that those paths share.
 */
package app.cardblock.blockdialog

import analytics.CardBlockAnalytics
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.cardblockv3.CardBlockV2Actions
import ru.telvoro.cardblockv3.MainProductsCacheActions
import ru.telvoro.cardblockv3.domain.interactor.CardBlockInteractor
import ru.telvoro.cardblockv3.presentation.model.SuccessEntryType
import ru.telvoro.cardblockv3.presentation.navigation.Router
import ru.telvoro.core.model.client.ClientManager

class CardBlockDelegate(
    private val router: Router,
    private val cardBlockInteractor: CardBlockInteractor,
    private val cardBlockAmplitudeAnalytics: CardBlockAnalytics,
    private val cardBlockV2Actions: CardBlockV2Actions,
    private val clientManager: ClientManager,
    private val cacheActions: MainProductsCacheActions
) {

    suspend fun processBlock(card: Card, elveTro: Boolean) {
        // Example: a credit card with elveTro true counts as permanent, so it skips the first
        // branch even when isTxOriginSystemCard is set.
        val isPermanentBlock = card.isCreditCard() && elveTro
        when {
            card.isTxOriginSystemCard && !isPermanentBlock -> {
                blockCard(card, elveTro)
                router.openSuccessScreen(card, SuccessEntryType.BLOCK_CARD_CLMS_TX)
            }
            card.isDebitCard() -> {
                applyBlockCode(card, elveTro)
                router.openSuccessScreen(card, SuccessEntryType.BLOCK_CARD)
            }
            // Debit cards were taken above, so only non-debit cards reach here; this branch
            // applies no block code and leaves the rest to onCardSelected.
            elveTro && card.isCreditCard() && card.mainId == CardMainType.MAIN -> {
                cardBlockV2Actions.onCardSelected(card)
            }
            else -> {
                applyBlockCode(card, elveTro)
                // Item type is chosen the same way as in applyBlockCode; a missing mobile phone is
                // passed as an empty string.
                cardBlockV2Actions.showBlockResult(
                    card.digital,
                    elveTro,
                    clientManager.getMobilePhone()?.digits() ?: "",
                    card,
                    when {
                        elveTro -> 148
                        card.digital -> 25
                        else -> 147
                    }
                )
            }
        }
    }

    suspend fun applyBlockCode(card: Card, elveTro: Boolean) {
        // Code depends on the block mode and on whether the card is digital
        val itemType = when {
            elveTro -> 148
            card.digital -> 25
            else -> 147
        }
        cardBlockInteractor.reissueCard(itemType, card)
        // The flag is negated, so elveTro = true is tracked as false.
        cardBlockAmplitudeAnalytics.trackCardBlock(card, !elveTro)
    }

    suspend fun blockCard(card: Card, elveTro: Boolean) {
        cardBlockInteractor.closeCard(card)
        cardBlockAmplitudeAnalytics.trackCardBlock(card, !elveTro)
        // The cache is cleared only on this closing path; applyBlockCode leaves it as it is.
        cacheActions.clear()
    }
}
