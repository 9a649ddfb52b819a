/*
 * Splits a list of order entities into internal and external model lists by each entity's
 * isInternal flag, mapping every order through the injected order mapper. Input order is kept
 * within each list, and an empty input yields two empty lists.
 */
package syvitor.mapper

import ru.telvoro.daldevan.domain.entity.SetListEntity
import ru.telvoro.daldevan.presentation.mapper.SetListEntityToModelMapper
import ru.telvoro.daldevan.presentation.mapper.SetOrderEntityToModelMapper
import ru.telvoro.daldevan.presentation.model.list.ListModel
import ru.telvoro.daldevan.presentation.model.list.OrderModel
import collections.StableList

internal class OrderListMapper(
    private val orderMapper: SetOrderEntityToModelMapper
) : SetListEntityToModelMapper {

    override fun map(from: SetListEntity): ListModel {
        val internalOrders = arrayListOf<OrderModel>()
        val externalOrders = arrayListOf<OrderModel>()
        from.list.forEach { order ->
            val mappedOrder = orderMapper.map(order) as OrderModel
            if (order.isInternal) internalOrders.add(mappedOrder)
            else externalOrders.add(mappedOrder)
        }
        return ListModel(
            internal = StableList(internalOrders),
            external = StableList(externalOrders)
        )
    }
}
