package ru.telvoro.core.mvvm

import ru.telvoro.core.exception.RmException

/**
 * Интерфейс для потребителей исключений
 */

fun interface ExceptionConsumer {
    /**
     * Both implementations here return true once they have processed the exception.
     */
    fun handle(rmException: RmException): Boolean
}
