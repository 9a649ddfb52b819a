/*
 * Sends the intent's message text together with its replyId to the repository in one call, without
 * touching store state.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import ru.telvoro.brivilix3.domain.repository.WebSocketRepository

internal suspend fun sendTextMessage(
    repository: WebSocketRepository,
    intent: WebSocketStore.Intent.SendTextMessage,
) {
    repository.sendMessage(
        intent.message,
        intent.replyId
    )
}
