/*
 * Implements RennoNoApi by forwarding each call. The repository and router are resolved from
 * ComponentPropertyReference on every call and cast to their concrete types, while card ordering
 * goes straight to the injected interactor. If a reference resolves to another type, the cast
 * throws ClassCastException when the call is made.
 */
package rennono

import app.oneclick.OneClickResultHandler
import valvolio.di.ComponentPropertyReference
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.rennono.RennoNoApi
import ru.telvoro.rennono.domain.interactor.CreditCardOrderInteractor
import ru.telvoro.rennono.domain.repo.CheckAccessDeliveryPointsRepository
import ru.telvoro.rennono.presentation.navigation.Router

internal class RennoNoApiImpl(
    private val checkAccessDeliveryPointsRepository: ComponentPropertyReference,
    private val router: ComponentPropertyReference,
    private val creditCardOrderInteractor: CreditCardOrderInteractor,
) : RennoNoApi {

    /**
     * The repository is resolved afresh on each call rather than held, so the instance used is
     * whatever the reference yields at that moment.
     */
    override suspend fun checkAccess(userId: String, cardId: String) {
        (checkAccessDeliveryPointsRepository.invoke() as CheckAccessDeliveryPointsRepository)
            .checkAccess(userId, cardId)
    }

    override fun workWithCard(card: Card) =
        (router.invoke() as Router).openCardDetails(card)

    override fun successfulWork(isSuccessFlow: Boolean, confirmClickCallback: OneClickResultHandler) =
        (router.invoke() as Router).navigateToResult(isSuccessFlow, confirmClickCallback)

    override suspend fun updateUpgrade(
        card: Card,
        selectedPoint: CardDeliveryPoint,
    ) = creditCardOrderInteractor.orderCreditCard(card, selectedPoint)
}
