/*
 * Clears the message draft through the repository with false, the same call the attachments path
 * makes.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository

internal suspend fun clearMessageDraftAfterText(repository: MessageDraftRepository) {
    repository.clearMessageDraft(false)
}
