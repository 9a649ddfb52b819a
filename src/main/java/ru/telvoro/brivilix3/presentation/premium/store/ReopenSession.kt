/*
 * Closes the web socket session, then opens it again, in that order.
 */
package ru.telvoro.brivilix3.presentation.premium.store

internal suspend fun PremiumWebSocketStoreFactory.reopenSession() {
    webSocketRepository.closeSession()
    webSocketRepository.openSession()
}
