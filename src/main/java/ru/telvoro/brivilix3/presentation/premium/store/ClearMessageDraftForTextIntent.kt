/*
 * Performs the same call as the attachments variant:
 * messageDraftRepository.clearMessageDraft(true), with no extra arguments or state changes.
 */
package ru.telvoro.brivilix3.presentation.premium.store

/**
 * Очищает черновик сообщения.
 * */
internal suspend fun PremiumWebSocketStoreFactory.clearMessageDraftForTextIntent() {
    messageDraftRepository.clearMessageDraft(true)
}
