/*
 * Forwards the attachments from a SendAttachments intent to the repository unchanged, suspending
 * until that call returns.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import ru.telvoro.brivilix3.domain.repository.WebSocketRepository

internal suspend fun sendAttachments(
    repository: WebSocketRepository,
    intent: WebSocketStore.Intent.SendAttachments,
) {
    repository.sendAttachments(intent.attachments)
}
