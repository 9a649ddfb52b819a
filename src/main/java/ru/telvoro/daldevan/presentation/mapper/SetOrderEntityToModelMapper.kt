/*
 * Declares a CoreMapper from a domain order entity to the presentation OrderModel, the inverse of
 * SetOrderModelToEntityMapper.
 */
package ru.telvoro.daldevan.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.daldevan.presentation.model.list.OrderModel

interface SetOrderEntityToModelMapper : CoreMapper<SetOrderEntity, OrderModel>
