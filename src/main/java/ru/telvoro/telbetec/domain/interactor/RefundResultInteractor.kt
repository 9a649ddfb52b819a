package ru.telvoro.telbetec.domain.interactor

import app.flow.b2_2

/**
 * Интерактор взаимодействия с результатом оформления возврата бизнес-зала.
 */
interface RefundResultInteractor {

    /**
     * Запрашивает возврат бизнес-зала.
     */
    suspend fun requestRefund(): Any?

    /**
     * Возвращает результат возврата бизнес-зала.
     */
    fun getRefundResult(): b2_2<*>
}
