package ru.telvoro.prideno

import app.transfer.ui2.ClickHandler

/**
 * Интерфейс для проверки лимитов.
 */
interface ZaldeMexActions {
    /**
     * Проверяет лимиты.
     * @param remoteId Id получателя.
     * @param sum Сумма.
     * @param clickHandler Слушатель шагов проверки лимитов.
     */
    suspend fun checkZaldeMex(
        remoteId: Long,
        sum: Double,
        clickHandler: ClickHandler?
    ): Boolean?

    /**
     * Сбрасывает лимиты по текущей операции.
     */
    fun resetLimits()
}
