/*
 * Makes a ChatErrorHandler usable as a suspend (Throwable) -> Unit function value.
 */
package ru.telvoro.brivilix3.presentation

import ru.telvoro.brivilix3.data.tools.ChatErrorHandler

/** Suspend adapter forwarding errors to [ChatErrorHandler.accept]. */
internal class ChatErrorAccept40(
    private val receiver: ChatErrorHandler,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // Nothing is caught here, so anything accept throws propagates to the caller.
        receiver.accept(error)
    }
}
