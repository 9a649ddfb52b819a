/*
 * Declares a CoreMapper from the domain list entity to the presentation ListModel.
 */
package ru.telvoro.daldevan.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.daldevan.domain.entity.SetListEntity
import ru.telvoro.daldevan.presentation.model.list.ListModel

interface SetListEntityToModelMapper : CoreMapper<SetListEntity, ListModel>
