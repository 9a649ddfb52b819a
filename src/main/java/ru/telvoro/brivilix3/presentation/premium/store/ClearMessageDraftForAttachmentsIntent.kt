/*
 * Calls messageDraftRepository.clearMessageDraft with the flag true, the same call the text-draft
 * variant makes.
 */
package ru.telvoro.brivilix3.presentation.premium.store

/**
 * Очищает черновик сообщения.
 * */
internal suspend fun PremiumWebSocketStoreFactory.clearMessageDraftForAttachmentsIntent() {
    messageDraftRepository.clearMessageDraft(true)
}
