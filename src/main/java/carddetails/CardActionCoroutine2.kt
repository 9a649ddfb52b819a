/*
 * Runs one card action for a CardDetailsViewModel, picked by the action code given at
 * construction; the secondary constructor fixes that code to 3. Each branch calls one collaborator
 * of the owner and either returns its result or posts a state update through owner.updateState.
 * Any code outside 0 to 4 confirms unblock.
 */
package carddetails

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.card.Card
import app.cardflow.StateUpdater

class CardActionCoroutine2(
    private val owner: CardDetailsViewModel,
    private val card: Card,
    private val action: Int
) : suspend (CoroutineScope) -> Any? {

    constructor(card: Card, owner: CardDetailsViewModel) : this(owner, card, 3)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (action) {
            0 -> owner.torteZoUseCase.canReissue(card)
            1 -> {
                owner.bankTransferAvailabilityUseCase.isTransferAvailable(card)
                Unit
            }
            2 -> {
                if (owner.creditCardTarifDisplayInteractor.loadTariff(card)) {
                    owner.updateState(CardDetailsStateUpdater(owner, 4))
                }
                Unit
            }
            3 -> {
                // Cards that are not activated skip the PIN lookup and count as PIN-available, and
                // the same flag feeds both the state update and analytics.
                val s = if (card.activated) owner.pinInteractor.fetchPin(card.cardIdV2) else true
                owner.updateState(StateUpdater(s, 4))
                owner.analyticsTracker.setPinAvailable(s)
                Unit
            }
            4 -> {
                if (owner.torteZoUseCase.isReissueRequired(card)) {
                    owner.updateState(CardDetailsStateUpdater(owner, 6))
                }
                Unit
            }
            else -> owner.valnoTraInteractor.confirmUnblock(card)
        }
    }
}
