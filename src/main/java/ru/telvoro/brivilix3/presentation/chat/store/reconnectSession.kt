/*
 * Closes and then reopens the websocket session.
 */
package ru.telvoro.brivilix3.presentation.chat.store

internal suspend fun reconnectSession(factory: WebSocketStoreFactory) {
    factory.webSocketRepository.closeSession()
    factory.webSocketRepository.openSession()
}
