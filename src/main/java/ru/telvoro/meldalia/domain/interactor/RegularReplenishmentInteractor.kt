/*
 * Declares a single suspend lookup that turns presentation-layer RegularReplenishmentScreenParams
 * into a domain RegularReplenishmentEntity.
 */
package ru.telvoro.meldalia.domain.interactor

import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentEntity
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentScreenParams

interface RegularReplenishmentInteractor {
    suspend fun getRegularReplenishment(params: RegularReplenishmentScreenParams): RegularReplenishmentEntity
}
