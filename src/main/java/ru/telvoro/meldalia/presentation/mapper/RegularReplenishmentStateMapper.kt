/*
 * Declares a mapper that combines a domain RegularReplenishmentEntity with its screen params into
 * RegularReplenishmentState.
 */
package ru.telvoro.meldalia.presentation.mapper

import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentEntity
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState

interface RegularReplenishmentStateMapper {
    /**
     * Returns only the Content variant, so other RegularReplenishmentState variants are not
     * produced by this mapper.
     */
    fun map(
        data: RegularReplenishmentEntity,
        params: RegularReplenishmentScreenParams
    ): RegularReplenishmentState.Content
}
