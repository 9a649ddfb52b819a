/*
 * Declares suspend operations to fetch, save, update and delete rounding replenishment settings,
 * each returning an untyped Any? result that the caller must inspect.
 */
package ru.telvoro.meldalia.domain.interactor

import ru.telvoro.meldalia.domain.entity.rounding.ActiveRoundingReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentSaveRequestEntity

interface RoundingReplenishmentInteractor {

    /**
     * brasaVoId is nullable, so implementations must handle a missing id.
     */
    suspend fun fetchRoundingSettings(
        brasaVoId: Long?,
    ): Any?

    suspend fun saveRoundingReplenishment(
        entity: RoundingReplenishmentSaveRequestEntity
    ): Any?

    suspend fun updateRounding(
        id: Long,
        activeRoundingReplenishmentRequestEntity: ActiveRoundingReplenishmentRequestEntity
    ): Any?

    suspend fun deleteRounding(brasaVoId: Long?): Any?

    suspend fun saveRounding(
        entity: RoundingReplenishmentSaveRequestEntity
    ): Any? {
        // The default saveRounding only forwards to saveRoundingReplenishment, so an
        // implementation that overrides just saveRoundingReplenishment serves both entry points.
        return saveRoundingReplenishment(entity)
    }

}
