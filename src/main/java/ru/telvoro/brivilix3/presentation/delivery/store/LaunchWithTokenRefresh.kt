/*
 * Refreshes expired chat tokens and then runs a suspending action, sending any failure from either
 * step to onError.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

internal suspend fun DeliveryMessagingStoreFactory.launchWithTokenRefresh(onError: (Throwable) -> Unit, action: suspend () -> Unit) {
    try {
        // If the refresh throws, the action never runs and onError gets only that failure.
        loginRepository.refreshChatTokensIfExpired()
        try {
            action()
        } catch (throwable: Throwable) {
            onError(throwable)
        }
    } catch (throwable: Throwable) {
        // Also receives anything thrown by the inner error handler
        onError(throwable)
    }
}
