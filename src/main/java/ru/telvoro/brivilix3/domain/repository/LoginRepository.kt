package ru.telvoro.brivilix3.domain.repository

interface LoginRepository {
    /**
     * Does not suspend, unlike the two refresh calls below.
     */
    fun getCurrentAccessToken(): String

    /** Принудительно обновляет токены. */
    suspend fun forceChatTokensRefresh()

    /** Если токен протух - обновляет его. */
    suspend fun refreshChatTokensIfExpired()
}
