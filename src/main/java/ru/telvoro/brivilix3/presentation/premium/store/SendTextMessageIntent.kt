package ru.telvoro.brivilix3.presentation.premium.store

/**
 * Отправляет текст сообщения и идентификатор ответа на сервер через WebSocket-репозиторий.
 * */
internal suspend fun PremiumWebSocketStoreFactory.sendTextMessageIntent(
    intent: PremiumWebSocketStore.Intent.SendTextMessage
) {
    // The message and replyId are forwarded as given, with no checks here.
    webSocketRepository.sendMessage(
        intent.message,
        intent.replyId
    )
}
