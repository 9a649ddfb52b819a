/*
 * Declares the suspend data calls for card limits, each keyed by the same identifiers as its
 * interactor namesake.
 */
package ru.telvoro.mirelix.domain.repo

import java.math.BigDecimal

import ru.telvoro.mirelix.domain.entity.MireLixEntity
import ru.telvoro.mirelix.domain.entity.OperationLimitEntity
import ru.telvoro.mirelix.domain.entity.SetLimitParams

/**
 * Holds only the suspend operations of MireLixInteractor; observing, change notification and
 * config have no counterpart here.
 */
interface MireLixRepository {

    suspend fun loadMireLix(cardId: Long): MireLixEntity

    suspend fun setLimit(
        limit: BigDecimal,
        params: SetLimitParams,
    )

    suspend fun updateLimit(
        limit: BigDecimal,
        params: SetLimitParams,
    )

    /**
     * Both identifiers are Strings side by side, so the compiler cannot catch them swapped.
     */
    suspend fun unblockOperation(
        cardId: Long,
        usageId: String,
        usageCode: String,
    )

    suspend fun saveOperationLimit(operationLimit: OperationLimitEntity)

    /**
     * Targets one limit by cardLimitId and limitCode rather than by card.
     */
    suspend fun deleteLimit(cardLimitId: Long, limitCode: String)
}
