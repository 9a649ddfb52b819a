/*
 * Implements CardBlockApi by handing each call to another object: block, reissue and save requests
 * go to an interactor, issue-type resolution goes to a use case, screen changes go to a router,
 * and card deletion goes to an action provider. The interactor, use case and router are passed in
 * as lambdas and invoked on every call, so each method works with whatever instance the lambda
 * returns at that moment.
 */
package app.cardblock

import actions.ActionProvider
import issuetype.GetCardIssueTypeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockv3.CardBlockApi
import ru.telvoro.cardblockv3.domain.interactor.CardBlockInteractor
import ru.telvoro.cardblockv3.presentation.navigation.Router

internal class CardBlockApiImpl(
    internal val productsCacheAction: ActionProvider,
    internal val cardBlockV2Actions: ActionProvider,
    internal val cardBlockInteractor: () -> CardBlockInteractor,
    getIssueTypeUseCase: () -> GetCardIssueTypeUseCase,
    internal val router: () -> Router
) : CardBlockApi {

    internal val issueTypeUseCase = getIssueTypeUseCase

    /**
     * The IO-dispatcher scope is used only by deleteCardById, so that deletion runs without the
     * caller suspending.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override suspend fun requestBlock(card: Card) {
        // digital and plastic cards are blocked with different codes
        val command = if (card.digital) 6 else 148
        cardBlockInteractor.invoke().blockCard(command, card)
    }

    override suspend fun blockCardWithCode(code: Int, card: Card) {
        cardBlockInteractor.invoke().reissueCard(code, card)
    }

    /**
     * The result is whatever the issue-type use case resolves for the card; no interactor call
     * happens here.
     */
    override suspend fun blockCardWithRequest(card: Card) =
        issueTypeUseCase.invoke().resolveType(card)

    override fun setCardBlocked(card: Card, blocked: Boolean) {
        router.invoke().openConfirmBlock(card, blocked)
    }

    override fun updateCard(card: Card) {
        router.invoke().openCardSettings(card)
    }

    override suspend fun blockCards(cards: ArrayList<Card>) {
        cardBlockInteractor.invoke().saveCards(cards)
    }

    override fun cancelBlock(card: Card) {
        router.invoke().openCardDetails(card)
    }

    /**
     * This returns at once, before the deletion runs, and the caller gets no result or error back
     * from deleteCard.
     */
    override fun deleteCardById(id: Long) {
        scope.launch {
            cardBlockV2Actions.deleteCard(id)
        }
    }
}
