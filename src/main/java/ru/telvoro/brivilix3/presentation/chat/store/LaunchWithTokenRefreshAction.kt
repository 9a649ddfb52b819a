package ru.telvoro.brivilix3.presentation.chat.store

/**
 * Выполняет блок с предварительным продлением chat-токенов.
 *
 * Ошибка продления или блока передаётся в [onError]; исключение, брошенное самим [onError],
 * тоже передаётся в [onError].
 */
internal suspend fun WebSocketStoreFactory.runWithTokenRefresh(
    action: suspend () -> Unit,
    onError: (Throwable) -> Unit,
) {
    // If the refresh throws, action is skipped and the outer catch reports it; an onError throw
    // from either catch escapes only from the outer one.
    try {
        loginRepository.refreshChatTokensIfExpired()
        try {
            action()
        } catch (e: Throwable) {
            onError(e)
        }
    } catch (e: Throwable) {
        onError(e)
    }
}
