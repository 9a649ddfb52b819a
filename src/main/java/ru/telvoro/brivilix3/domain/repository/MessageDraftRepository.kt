/*
 * Reads, saves and clears a message draft; isPremiumChat selects the premium draft and defaults to
 * false.
 */
package ru.telvoro.brivilix3.domain.repository

interface MessageDraftRepository {
    suspend fun getMessageDraft(isPremiumChat: Boolean = false): String

    suspend fun saveMessageDraft(
        draft: String,
        isPremiumChat: Boolean = false,
    )

    suspend fun clearMessageDraft(isPremiumChat: Boolean = false)
}
