package ru.telvoro.brivilix3.presentation.premium.store

internal suspend inline fun runActionWithTokenRefresh(
    factory: PremiumWebSocketStoreFactory,
    onError: (Throwable) -> Unit,
    crossinline action: suspend () -> Unit
) {
    // A failure inside the inner error handler is reported through onError once more.
    try {
        // Refresh runs first; if it throws, action is skipped and onError receives that failure
        // once.
        factory.loginRepository.refreshChatTokensIfExpired()
        try { action() } catch (problem: Throwable) { onError(problem) }
    } catch (problem: Throwable) { onError(problem) }
}
