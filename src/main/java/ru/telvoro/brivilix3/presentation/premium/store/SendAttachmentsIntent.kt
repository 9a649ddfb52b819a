/*
 * Forwards the intent's attachments unchanged to webSocketRepository.sendAttachments. This
 * function touches neither the draft nor the store state.
 */
package ru.telvoro.brivilix3.presentation.premium.store

/**
 * Отправляет вложения на сервер.
 * */
internal suspend fun PremiumWebSocketStoreFactory.sendAttachmentsIntent(
    intent: PremiumWebSocketStore.Intent.SendAttachments
) {
    webSocketRepository.sendAttachments(intent.attachments)
}
