/*
 * Passes the text from a SendUserTypedText intent straight to the repository, with no filtering or
 * state change.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import ru.telvoro.brivilix3.domain.repository.WebSocketRepository

internal suspend fun sendUserTypedText(
    repository: WebSocketRepository,
    intent: WebSocketStore.Intent.SendUserTypedText,
) {
    repository.sendUserTypedText(intent.text)
}
