/*
 * Declares a CoreMapper from the business-model SETListEntity to the domain SetListEntity, whose
 * names differ only in case.
 */
package ru.telvoro.daldevan.domain.mapper

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.SETListEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.daldevan.domain.entity.SetListEntity

interface SetListEntityMapper : CoreMapper<SETListEntity, SetListEntity>
