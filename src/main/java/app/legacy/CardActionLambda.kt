package app.legacy

import app.operations.CardActionsRouter
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.rmobile.data.datalayer.item.DlCard.ICard

// kind 0 handles a card through the router, any other kind loads card info by id.
class CardActionLambda(
    private val owner: CardActionsApi,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Any kind other than 0 expects a Long id, so passing a Card with such a kind fails the cast
     * with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val card = p1 as Card
            val router = owner.router() as CardActionsRouter
            router.removeCardNotifications(card)
            // Kind 0 returns Unit rather than the router call's result.
            Unit
        }
        else -> {
            val l = p1 as Long
            val cardInfo = owner.cardInfoFunc() as ICard
            cardInfo.fetchCard(l)
        }
    }
}
