/*
 * Sends the item from the button-click intent to the web socket repository as a command.
 */
package ru.telvoro.brivilix3.presentation.premium.store

internal suspend fun PremiumWebSocketStoreFactory.sendButtonCommand(
    intent: PremiumWebSocketStore.Intent.HandleButtonClick
) {
    webSocketRepository.sendButtonCommand(intent.item)
}
