/*
 * Loads a card's notification tariffs from the repository by card id and returns them converted by
 * the mapper into its presentation model.
 */
package app.notifications.tariff

import card.notification.NotificationsTariffsMapper
import ru.telvoro.evbeto.domain.interactor.LoadCardTariffsInteractor
import ru.telvoro.evbeto.domain.repo.EvbeToRepository

internal class LoadCardTariffsImpl(
    private val repository: EvbeToRepository,
    private val mapper: NotificationsTariffsMapper,
) : LoadCardTariffsInteractor {

    override suspend fun loadCardTariffs(cardId: Long) =
        mapper.toModel(repository.loadCardTariffs(cardId))
}
