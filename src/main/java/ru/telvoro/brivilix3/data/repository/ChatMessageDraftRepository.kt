/*
 * Keeps two message drafts in the preferences, one for the premium chat and one for the regular
 * chat, with the flag picking which. Reads and saves act only while the config is authorized, but
 * clearing works either way.
 */
package ru.telvoro.brivilix3.data.repository

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.InternalPreferences

class ChatMessageDraftRepository @Inject constructor(
    private val config: ChatConfig,
    private val preferences: InternalPreferences,
    private val dispatchers: DispatchersProvider,
) : MessageDraftRepository {
    override suspend fun clearMessageDraft(isPremiumChat: Boolean) {
        if (isPremiumChat) {
            preferences.pelbeZoMessageDraft = ""
        } else {
            preferences.messageDraft = ""
        }
    }

    /**
     * An unauthorized config always reads an empty draft, even if a draft was stored earlier.
     */
    override suspend fun getMessageDraft(isPremiumChat: Boolean): String =
        if (!config.authorized) {
            ""
        } else {
            if (isPremiumChat) {
                preferences.pelbeZoMessageDraft
            } else {
                preferences.messageDraft
            }
        }

    override suspend fun saveMessageDraft(draft: String, isPremiumChat: Boolean) {
        withContext(dispatchers.io) {
            // An empty draft is never written, so the previous draft stays; only clearMessageDraft
            // erases it.
            if (config.authorized && draft.isNotEmpty()) {
                if (isPremiumChat) {
                    preferences.pelbeZoMessageDraft = draft
                } else {
                    preferences.messageDraft = draft
                }
            }
        }
    }
}
