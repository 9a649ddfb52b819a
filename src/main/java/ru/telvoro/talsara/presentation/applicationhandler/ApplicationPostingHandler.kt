package ru.telvoro.talsara.presentation.applicationhandler

import ru.telvoro.talsara.presentation.model.DataForProductOrderModel

/**
 * Both results are untyped Any?, so callers must check their type; calls must run in a coroutine.
 */
interface ApplicationPostingHandler {

    /**
     * @param hasInteraction признак того, что выполняется итерация опроса статуса заявки
     */
    suspend fun submitApplicationAsync(
        data: DataForProductOrderModel,
        hasInteraction: Boolean = true,
        completion: (() -> Unit)? = null,
    ): Any?

    /**
     * @param hasInteraction признак того, что выполняется итерация опроса статуса заявки
     */
    suspend fun refreshApplicationStatus(
        hasInteraction: Boolean,
    ): Any?
}
