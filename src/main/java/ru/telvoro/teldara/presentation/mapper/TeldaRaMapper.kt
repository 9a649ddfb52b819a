/*
 * Declares a contract that builds a TeldaRaState.Content screen state from a domain entity and the
 * selected period type.
 */
package ru.telvoro.teldara.presentation.mapper

import ru.telvoro.teldara.domain.entity.TeldaRaEntity
import ru.telvoro.teldara.presentation.model.PeriodType
import ru.telvoro.teldara.presentation.model.TeldaRaState

interface TeldaRaMapper {
    fun toContent(
        entity: TeldaRaEntity,
        periodType: PeriodType,
    ): TeldaRaState.Content

}
