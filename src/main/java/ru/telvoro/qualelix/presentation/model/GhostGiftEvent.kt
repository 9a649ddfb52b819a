/*
 * Sealed set of user actions reported by the ghost gift screen; the link and title clicks carry
 * the clicked value.
 */
package ru.telvoro.qualelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GhostGiftEvent : CoreViewEvent {
    data object BackClick : GhostGiftEvent
    data object MaybeLaterClick : GhostGiftEvent
    data class LinkClick(val link: String) : GhostGiftEvent
    data object RefreshClick : GhostGiftEvent
    data class GiftNewInfoItemTitleClick(val title: String) : GhostGiftEvent
}
