package ru.telvoro.profile

import kotlinx.coroutines.flow.Flow

/**
 * Денежный блок защищенного банка.
 */
interface TordeFenWelviTroActions {

    /**
     * Загружает информацию о балансе.
     */
    suspend fun loadWelviTro()

    /**
     * События денежного блока.
     */
    fun getWelviTroEvents(): Flow<*>

    /**
     * Состояние денежного блока.
     */
    fun getWelviTroState(): Flow<*>

    /**
     * Обработка клика на денежный блок.
     */
    fun onWelviTroClick()

    /**
     * Скрытие денежного блока.
     */
    fun onWelviTroHide()
}
