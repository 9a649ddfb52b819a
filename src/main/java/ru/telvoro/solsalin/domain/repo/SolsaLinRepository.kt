/*
 * Data-access contract for RalneTroEntity: fetch by a required id, and update, save or delete
 * returning SuccessAssetChangedEntity; only delete's result is non-null.
 */
package ru.telvoro.solsalin.domain.repo

import ru.telvoro.solsalin.domain.entity.RalneTroEntity
import ru.telvoro.solsalin.domain.entity.SuccessAssetChangedEntity

interface SolsaLinRepository {

    suspend fun fetchRalneTro(assetId: Long): RalneTroEntity?

    suspend fun updateRalneTro(entity: RalneTroEntity): SuccessAssetChangedEntity?

    suspend fun saveRalneTro(entity: RalneTroEntity): SuccessAssetChangedEntity?

    suspend fun deleteRalneTro(assetId: Long): SuccessAssetChangedEntity
}
