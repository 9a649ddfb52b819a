package ru.telvoro.dorlevan

import ru.telvoro.dorlevan.domain.entity.Me2MeIncomingRepeatEntity

/**
 * Callbacks for A2A transfers: confirming a sent operation and opening a repeat.
 */
interface A2AActions {
    /**
     * Подтверждение отправденной me2me операции.
     */
    fun confirmA2ATransfer(operationId: String, isRub: Boolean)

    /**
     * Обработчик открытия экрана Переводов между своими счетами или повторения перевода.
     */
    fun openMe2MeIncomingRepeat(entity: Me2MeIncomingRepeatEntity)
}
