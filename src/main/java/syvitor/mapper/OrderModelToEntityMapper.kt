/*
 * Builds a storable order entity back from a list model, mirroring OrderEntityToModelMapper field
 * for field and rebuilding the schedule from the periodical model's three values. The computed
 * nextDateString is not carried over, since the entity constructor takes no such field.
 */
package syvitor.mapper

import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity
import ru.telvoro.daldevan.presentation.mapper.SetOrderModelToEntityMapper
import ru.telvoro.daldevan.presentation.model.list.OrderModel

internal class OrderModelToEntityMapper : SetOrderModelToEntityMapper {

    override fun map(from: OrderModel): SetOrderEntity {
        return SetOrderEntity(
            id = from.id,
            receiverType = from.receiverType,
            receiverClientId = from.receiverClientId,
            receiverWalletId = from.receiverWalletId,
            amount = from.amount,
            message = from.message,
            name = from.name,
            orderScheduleEntity = from.periodicalModel.run {
                SetOrderScheduleEntity(
                    oneTimeDate = oneTimeDate,
                    dayOfMonth = dayOfMonth,
                    endOfMonth = endOfMonth
                )
            },
            isActive = from.isActive,
            isInternal = from.isInternal
        )
    }
}
