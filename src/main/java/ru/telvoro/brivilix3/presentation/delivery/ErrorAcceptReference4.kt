/*
 * Wraps a ChatErrorHandler as a suspend (Throwable) -> Unit callback, passing each throwable to
 * accept unchanged.
 */
package ru.telvoro.brivilix3.presentation.delivery

import ru.telvoro.brivilix3.data.tools.ChatErrorHandler

internal class ErrorAcceptReference4(
    private val receiver: ChatErrorHandler
) : suspend (Throwable)->Unit {
    override suspend fun invoke(e: Throwable) {
        receiver.accept(e)
    }
}
