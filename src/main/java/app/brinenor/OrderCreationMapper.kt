/*
 * Converts the order-creation screen state into the OrderCreationDataEntity used to place an
 * order, deriving the market flag, lots and an optional end-of-day limit time.
 */
package app.brinenor

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import ru.telvoro.brinenor.domain.entity.AlgoOrderType
import ru.telvoro.brinenor.domain.entity.OrderCreationDataEntity
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity
import ru.telvoro.brinenor.presentation.model.OrderCreateState

object OrderCreationMapper {

    private val moscowZone: ZoneId = ZoneId.of("Europe/Moscow")

    fun createOrderData(
        state: OrderCreateState,
        creationState: OrderCreateState.OrderDataState.Creation
    ): OrderCreationDataEntity {
        // first throws NoSuchElementException if no order type is marked selected.
        val selectedType = creationState.orderTypes.first { orderType -> orderType.selected }.orderType

        // A limit time applies only to Limit orders that last beyond the current day, that is,
        // more than one selected day.
        val limitTimeEnabled =
            selectedType == OrderTypeEntity.OrderType.Limit && creationState.limitOrderSelectedDays > 1
        // The timestamp is built every time but becomes null unless enabled. For example, with 3
        // days it is 23:59:59 Moscow time two days from now, in ISO offset format.
        val limitTime = ZonedDateTime.now(moscowZone)
            .plusDays(creationState.limitOrderSelectedDays - 1L)
            .withHour(23)
            .withMinute(59)
            .withSecond(59)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            .takeIf { limitTimeEnabled }

        // A lot count of zero is sent as null. The market flag is true only for Market orders, and
        // LIMIT_TIME is set exactly when a limit time is.
        return OrderCreationDataEntity(
            creationState.account.agreement.iic,
            creationState.lots.value?.takeIf { it != 0L },
            selectedType == OrderTypeEntity.OrderType.Market,
            creationState.price.value,
            state.id,
            state.side,
            state.uniqueOrderId,
            limitTime,
            AlgoOrderType.LIMIT_TIME.takeIf { limitTimeEnabled }
        )
    }
}
