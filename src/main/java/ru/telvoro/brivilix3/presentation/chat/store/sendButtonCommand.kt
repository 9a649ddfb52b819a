/*
 * Sends the clicked button item over the websocket.
 */
package ru.telvoro.brivilix3.presentation.chat.store

internal suspend fun sendButtonCommand(factory: WebSocketStoreFactory, intent: WebSocketStore.Intent.HandleButtonClick) {
    factory.webSocketRepository.sendButtonCommand(intent.item)
}
