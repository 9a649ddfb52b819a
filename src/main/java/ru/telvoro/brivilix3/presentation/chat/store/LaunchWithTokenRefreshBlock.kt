package ru.telvoro.brivilix3.presentation.chat.store

/**
 * Продлить chat-токены при протухании и выполнить блок с результатом.
 *
 * Ошибки продления, блока и [onSuccess] передаются в [onError]; исключение, брошенное самим
 * [onError], тоже передаётся в [onError].
 */
internal suspend fun <T> WebSocketStoreFactory.runWithTokenRefreshResult(
    block: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
) {
    try {
        loginRepository.refreshChatTokensIfExpired()
        try {
            // onSuccess runs only after block returns; a throw from refresh, block or onSuccess
            // reaches onError.
            onSuccess(block())
        } catch (e: Throwable) {
            onError(e)
        }
    } catch (e: Throwable) {
        onError(e)
    }
}
