package ru.telvoro.solsalin.domain.interactor

import app.flow.Flow2
import ru.telvoro.solsalin.domain.entity.RalneTroEntity

interface SolsaLinInteractor {

    fun observeAsset(): Flow2

    suspend fun loadSettingsList(): Any?

    suspend fun loadDefaultSettings(): RalneTroEntity

    /**
     * The id is nullable here, unlike in the repository, whose fetch requires a non-null id.
     */
    suspend fun getRalneTro(assetId: Long?): RalneTroEntity?

    suspend fun saveSettings(entity: RalneTroEntity): RalneTroEntity?

    suspend fun deleteAsset(assetId: Long)
}
