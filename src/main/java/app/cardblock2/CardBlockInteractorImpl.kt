/*
 * Records card block, closure and reissue requests through CardBlockRepository, deciding per card
 * which kind of record to write. Cached product data from productsCacheAction feeds both the card
 * matching and the unblock check. blockCard either writes a closure or hands off to reissueCard,
 * which builds a CardBlockEntity from the resolved card type, the card's icdbId, the client's
 * phone digits and the caller's issue type.
 */
package app.cardblock2

import app.card.mapping.CardTypeResolver
import app.coroutines12.CoroutineScopeUtils
import app.flow.FlowUtils
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.cardblockv3.MainProductsCacheActions
import ru.telvoro.cardblockv3.domain.entity.CardBlockClmsTxEntity
import ru.telvoro.cardblockv3.domain.entity.CardClosureEntity
import ru.telvoro.cardblockv3.domain.interactor.CardBlockInteractor
import ru.telvoro.cardblockv3.domain.repo.CardBlockRepository
import ru.telvoro.core.model.client.ClientManager

/**
 * Each operation only writes to or reads from the injected collaborators and keeps no state of its
 * own, so calls can happen in any order.
 */
internal class CardBlockInteractorImpl(
    private val getIssueTypeUseCase: CardTypeResolver,
    private val cardBlockRepository: CardBlockRepository,
    private val clientManager: ClientManager,
    private val productsCacheAction: MainProductsCacheActions
) : CardBlockInteractor {

    // Pairs each block entity with its cached card when the card's tx origin flag matches.
    suspend fun collectMatchingCards(
        cards: ArrayList<CardBlockEntity>,
        filterByTxSystem: Boolean
    ): List<Pair<CardBlockEntity, Card>> =
        cards.mapNotNull { card ->
            FlowUtils.firstOrNull(productsCacheAction.observeProduct(card.cardId))?.takeIf {
                // An entity whose product is not in the cache (firstOrNull gives null) or whose
                // flag differs becomes null and is dropped by mapNotNull. The result therefore
                // follows the order of cards but can be shorter; for example, three entities with
                // one uncached card give at most two pairs.
                it.isTxOriginSystemCard == filterByTxSystem
            }?.let { card to it }
        }

    override suspend fun blockCard(issueTypeId: Int, card: Card) {
        // Only debit or credit cards with the tx-origin flag set get a closure record tagged "RO".
        // Every other card, including a debit card whose flag is false, is reissued with the same
        // issueTypeId.
        if ((card.typeId == CardType.DEBIT || card.isCreditCard()) && card.isTxOriginSystemCard) {
            cardBlockRepository.saveCardClosure(CardClosureEntity(card.icdbId, "RO"))
        } else {
            reissueCard(issueTypeId, card)
        }
    }

    override suspend fun closeCard(card: Card) {
        // No type or flag check is made here, so any card produces a restriction transaction keyed
        // by cardIdV2 as a string.
        cardBlockRepository.saveClmsTransaction(CardBlockClmsTxEntity(
            "RO_RESTRICTION",
            "CLIENT_REQUEST",
            card.cardIdV2.toString()
        ))
    }

    override suspend fun unblockCard(card: Card): Boolean =
        if (card.isCreditCard()) {
            // True only when the account's product load returns exactly one item; zero or several
            // items give false. Non-credit cards return false without loading anything.
            productsCacheAction.loadProduct(card.accountId).size == 1
        } else {
            false
        }

    override suspend fun saveCards(cards: ArrayList<CardBlockEntity>) {
        CoroutineScopeUtils.withScope {
            cardBlockRepository.saveCardBlocks(cards)
        }
    }

    override suspend fun reissueCard(issueTypeId: Int, card: Card) {
        cardBlockRepository.saveCardBlock(CardBlockEntity(
            getIssueTypeUseCase.resolveType(card),
            card.icdbId,
            clientManager.mobilePhone?.digits().orEmpty(),
            issueTypeId
        ))
    }
}
