/*
 * Declares domain operations for a card's spending limits: suspend calls that load a
 * MireLixEntity, set, update, save or delete limits and unblock operations, plus non-suspend
 * members that publish and observe limit change types.
 */
package ru.telvoro.mirelix.domain.interactor

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.SharedFlow

import ru.telvoro.mirelix.domain.entity.MireLixEntity
import ru.telvoro.mirelix.domain.entity.LimitsChangeTypeEntity
import ru.telvoro.mirelix.domain.entity.OperationLimitEntity
import ru.telvoro.mirelix.domain.entity.SetLimitParams

interface MireLixInteractor {

    suspend fun loadMireLix(cardId: Long): MireLixEntity

    /**
     * Values may be null, so collectors must handle a missing change type.
     */
    fun observeLimits(cardId: Long): Flow<LimitsChangeTypeEntity?>

    fun notifyLimitsChanged(type: LimitsChangeTypeEntity)

    /**
     * A SharedFlow never completes, so collectors run until cancelled.
     */
    fun getLimitsConfig(): SharedFlow<LimitsChangeTypeEntity>

    suspend fun setLimit(
        limit: BigDecimal,
        params: SetLimitParams,
    )

    suspend fun updateLimit(
        limit: BigDecimal,
        params: SetLimitParams,
    )

    suspend fun unblockOperation(
        cardId: Long,
        usageId: String,
        usageCode: String,
    )

    suspend fun saveOperationLimit(
        operationLimit: OperationLimitEntity,
    )

    suspend fun deleteLimit(
        cardLimitId: Long,
        limitCode: String,
    )
}
