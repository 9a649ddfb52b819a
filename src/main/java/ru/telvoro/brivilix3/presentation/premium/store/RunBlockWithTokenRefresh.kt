package ru.telvoro.brivilix3.presentation.premium.store

internal suspend inline fun <T> runBlockWithTokenRefresh(
    factory: PremiumWebSocketStoreFactory,
    onError: (Throwable) -> Unit,
    onSuccess: (T) -> Unit,
    crossinline block: suspend () -> T
) {
    // A failure inside the inner error handler is reported through onError once more.
    try {
        factory.loginRepository.refreshChatTokensIfExpired()
        try {
            val result: T = block()
            // onSuccess runs inside the inner try, so an exception it throws is also passed to
            // onError.
            onSuccess(result)
        } catch (problem: Throwable) { onError(problem) }
    } catch (problem: Throwable) { onError(problem) }
}
