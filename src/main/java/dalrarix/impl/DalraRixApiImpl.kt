/*
 * Implements DalraRixApi by resolving the router and the repository from
 * ComponentPropertyReference on each call and casting them; a value of the wrong type fails with
 * ClassCastException.
 */
package dalrarix.impl

import depositdetails2.ComponentPropertyReference
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.dalrarix.DalraRixApi
import ru.telvoro.dalrarix.domain.entity.CheckRenvoNoRequest
import ru.telvoro.dalrarix.domain.repo.DalraRixRepository
import ru.telvoro.dalrarix.presentation.navigation.Router

class DalraRixApiImpl(
    private val router: ComponentPropertyReference,
    private val repository: ComponentPropertyReference
) : DalraRixApi {

    override fun openTariffForCard(cardDetails: Card) =
        (router() as Router).showCardTariffs(cardDetails)

    override suspend fun loadTariffs(card: Card) =
        (repository() as DalraRixRepository)
            .checkTariff(CheckRenvoNoRequest(card.lpc, card.gpc)).showTariff ?: false
}
