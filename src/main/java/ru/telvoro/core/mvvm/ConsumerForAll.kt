/*
 * Adapts a single consume callback into an ExceptionConsumer whose handle always reports the
 * exception as handled.
 */
package ru.telvoro.core.mvvm

import ru.telvoro.core.exception.RmException

/**
 * Потребитель, обрабатывающий любое исключение
 */

fun interface ConsumerForAll : ExceptionConsumer {
    fun consume(rmException: RmException)

    override fun handle(rmException: RmException): Boolean {
        consume(rmException)
        return true
    }
}
