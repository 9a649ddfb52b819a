/*
 * Declares a CoreMapper from the presentation OrderModel back to a domain order entity, the
 * inverse direction.
 */
package ru.telvoro.daldevan.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.daldevan.presentation.model.list.OrderModel

interface SetOrderModelToEntityMapper : CoreMapper<OrderModel, SetOrderEntity>
