/*
 * Clears the stored message draft through the repository, always passing false as the argument.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository

internal suspend fun clearMessageDraftAfterAttachments(repository: MessageDraftRepository) {
    repository.clearMessageDraft(false)
}
