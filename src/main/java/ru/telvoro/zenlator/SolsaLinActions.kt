package ru.telvoro.zenlator

import kotlinx.coroutines.flow.Flow

/**
 * Интерфейс для просмотра распределения средств и блоков
 */
interface SolsaLinActions {
    /**
     * Emits an untyped Flow, so collectors must cast the elements themselves.
     */
    fun observeAssets(): Flow<*>

    fun onAssetClick()

    fun refreshAssets()

    fun selectAsset(id: Long)
}
