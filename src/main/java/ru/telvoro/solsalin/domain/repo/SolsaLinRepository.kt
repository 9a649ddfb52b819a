package ru.telvoro.solsalin.domain.repo

import ru.telvoro.solsalin.domain.entity.RalneTroEntity

/**
 * Fetch, update and save may all return null, so callers must handle a missing entity.
 */
interface SolsaLinRepository {

    suspend fun fetchRalneTro(assetId: Long): RalneTroEntity?

    suspend fun updateRalneTro(entity: RalneTroEntity): RalneTroEntity?

    suspend fun saveRalneTro(entity: RalneTroEntity): RalneTroEntity?

    suspend fun deleteRalneTro(assetId: Long)
}
