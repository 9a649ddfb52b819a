/*
 * Declares suspending operations that load accruals by id, UUID, id list or identifier, and that
 * mark one accrual read; observeAccruals does not suspend and returns a Flow instead.
 */
package ru.telvoro.garlavex.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.accruals.IdentifierType

interface GarlaVexInteractor {
    /**
     * Every result here is typed Any?, so callers must check or cast it themselves.
     */
    suspend fun loadAccrualById(accrualId: Long): Any?
    suspend fun loadAccrualByUuid(uuid: String): Any?
    suspend fun loadAccrualsByIds(ids: List<Long>): Any?
    suspend fun searchAccrualsByIdentifier(
        identifierType: IdentifierType,
        identifier: String
    ): Any?

    suspend fun markAccrualRead(accrualId: Long): Any?

    fun observeAccruals(): Flow<*>
}
