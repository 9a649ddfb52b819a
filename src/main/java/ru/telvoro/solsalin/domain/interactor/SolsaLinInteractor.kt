/*
 * Declares suspending operations to load, fetch by optional id, save and delete RalneTroEntity
 * values, plus a SharedFlow of entities for observers.
 */
package ru.telvoro.solsalin.domain.interactor

import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.solsalin.domain.entity.RalneTroEntity

interface SolsaLinInteractor {

    fun observeAsset(): SharedFlow<RalneTroEntity>

    /**
     * The result is typed Any?, so callers must check or cast it.
     */
    suspend fun loadSettingsList(): Any?

    suspend fun loadDefaultSettings(): RalneTroEntity

    suspend fun getRalneTro(assetId: Long?): RalneTroEntity?

    suspend fun saveSettings(entity: RalneTroEntity): RalneTroEntity?

    suspend fun deleteAsset(assetId: Long)
}
