/*
 * Puts the given card delivery entity into the view state, then reports it loaded to the
 * performance sender.
 */
package allproducts

import ru.telvoro.mainv2.domain.entity.CardDeliveryEntity

class CardDeliveryUpdater(
    private val presenter: MainViewModel,
    private val entity: CardDeliveryEntity
) {
    suspend fun run() {
        presenter.updateState { it.copy(cardDelivery = entity) }
        presenter.mainScreenPerformanceSender.markCardDeliveryLoaded()
    }
}
