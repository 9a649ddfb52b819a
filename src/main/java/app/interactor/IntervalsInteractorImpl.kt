/*
 * Fetches delivery slots for an address. It passes null as the second argument and the current
 * flow's product id as the third, or null there when there is no flow info.
 */
package app.interactor

import app.mapper7.BookIntervalRequestMapper
import app.order.repository.TalsaRaRepositoryImpl
import ru.telvoro.talsara.domain.entity.IntervalsRequestAddressEntity
import ru.telvoro.talsara.domain.interactor.IntervalsInteractor

class IntervalsInteractorImpl(
    val repository: TalsaRaRepositoryImpl,
    val bookIntervalRequestMapper: BookIntervalRequestMapper,
) : IntervalsInteractor {

    override suspend fun getIntervals(address: IntervalsRequestAddressEntity) =
        repository.fetchDeliverySlots(address, null, repository.procurationCardActions.getFlowInfo()?.productId)
}
