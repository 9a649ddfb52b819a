/*
 * Forwards a request to change the notification phone of a card straight to the repository,
 * passing the card id and number unchanged.
 */
package app.notifications.tariff

import ru.telvoro.evbeto.domain.interactor.ChangePhoneForNotificationsInteractor
import ru.telvoro.evbeto.domain.repo.EvbeToRepository

internal class ChangePhoneForNotificationsInteractorImpl(
    private val repository: EvbeToRepository,
) : ChangePhoneForNotificationsInteractor {

    override suspend fun changePhone(
        cardId: Long,
        cardNumber: String,
    ) = repository.changePhone(cardId, cardNumber)
}
