/*
 * Clears the stored message draft by calling the draft repository with the flag true.
 */
package ru.telvoro.brivilix3.presentation.premium.store

internal suspend fun PremiumWebSocketStoreFactory.clearMessageDraft() {
    messageDraftRepository.clearMessageDraft(true)
}
