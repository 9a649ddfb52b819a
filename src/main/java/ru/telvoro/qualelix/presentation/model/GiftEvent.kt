/*
 * Gift screen user actions as CoreViewEvent values; copy and link clicks carry their text or link.
 */
package ru.telvoro.qualelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GiftEvent : CoreViewEvent {
    data object BackClick : GiftEvent
    data class CopyClick(val text: String) : GiftEvent
    data class LinkClick(val link: String) : GiftEvent
    data object RefreshClick : GiftEvent
}
