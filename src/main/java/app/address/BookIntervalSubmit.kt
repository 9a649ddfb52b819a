/*
 * Books a delivery interval as a coroutine body. It maps the entity to a request DTO and sends it
 * through the intervals repository. It then pushes a state update carrying the returned
 * deliveryRequestId, and after that launches a follow-up coroutine with that id and the paperless
 * flag. If the mapping cast or the booking call throws, neither the state update nor the second
 * launch runs.
 */
package app.address

import androidx.paging.w1_2
import app.booking.BookingStateUpdater
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.data.network.dto.BookIntervalRequestDto
import ru.telvoro.talsara.domain.entity.BookIntervalEntity

class BookIntervalSubmit(controller: AddressViewModel, bookInterval: BookIntervalEntity) : suspend (CoroutineScope) -> Unit {

    private val controller = controller
    private val bookInterval = bookInterval

    override suspend fun invoke(scope: CoroutineScope) {
        val interactor = controller.intervalsInteractor
        var requestDto = interactor.mapper.map(bookInterval) as BookIntervalRequestDto
        val repository = interactor.repository
        val procurationCard = repository.procurationCardActions
        if (procurationCard.isProcurationFlow()) {
            val flowInfo = procurationCard.getFlowInfo()
            // When getFlowInfo returns null, productId in the copy becomes null rather than
            // keeping the mapped value.
            requestDto = requestDto.copy(productId = flowInfo?.productId)
        }

        val id1 = repository.bookInterval(requestDto, bookInterval.timeWindow).deliveryRequestId
        val book = BookingStateUpdater(24, bookInterval, id1)
        controller.updateState(book)

        val paperless = bookInterval.isPaperlessFlow.toString()
        controller.launchCoroutine(
            controller.fallbackAction,
            w1_2(controller, paperless, id1, bookInterval, null, 12)
        )
    }
}
