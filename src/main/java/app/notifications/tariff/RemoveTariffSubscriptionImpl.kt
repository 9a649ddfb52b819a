/*
 * Asks the repository to remove the tariff subscription of the card with the given id, returning
 * whatever the repository returns.
 */
package app.notifications.tariff

import ru.telvoro.evbeto.domain.interactor.RemoveTariffSubscriptionInteractor
import ru.telvoro.evbeto.domain.repo.EvbeToRepository

internal class RemoveTariffSubscriptionImpl(
    private val repository: EvbeToRepository,
) : RemoveTariffSubscriptionInteractor {

    override suspend fun removeTariffSubscription(
        cardId: Long,
    ) = repository.removeTariffSubscription(cardId)
}
