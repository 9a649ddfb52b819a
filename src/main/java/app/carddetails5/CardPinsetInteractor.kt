/*
 * Reads and changes card PIN state through the details repository: fetchPin stores its answer in
 * the shared card delegate, and changePin calls the repository only for activated cards.
 */
package app.carddetails5

import app.transfer2.BraleLorDelegates
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.ccdetails.domain.interactor.CardPinInteractor
import ru.telvoro.ccdetails.domain.repo.CardDetailsRepository
import ru.telvoro.core.model.client.ClientManager

/**
 * Реализация интерактора работы с пинсетом.
 */
class CardPinsetInteractor(
    private val cardCache: BraleLorDelegates,
    private val clientManager: ClientManager,
    private val repository: CardDetailsRepository
) : CardPinInteractor {

    override suspend fun fetchPin(cardId: Long): Boolean {
        val response = repository.fetchMireLix(cardId)
        // The flag that is stored and returned is the inverse of pinsetByClient, so a response
        // with pinsetByClient = true gives false.
        val isSet = response.pinsetByClient.not()
        cardCache.pinSet = isSet
        return isSet
    }

    override suspend fun changePin(cardData: Card): Boolean {
        // Either flag is enough, and the in-app check runs only when activated is false; the
        // fetched details are discarded, so true means only that the request finished without
        // throwing.
        val isClosed = if (cardData.activated || clientManager.getCardActivatedInApp(cardData.id)) {
            repository.fetchCardDetails(cardData.cardIdV2)
            true
        } else {
            false
        }

        return isClosed
    }

}
