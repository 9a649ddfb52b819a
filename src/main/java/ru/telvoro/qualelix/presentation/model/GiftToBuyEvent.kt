/*
 * Lists the user actions the gift screen can send: opening a link, buying, showing tasks, copying
 * text and retrying.
 */
package ru.telvoro.qualelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GiftToBuyEvent : CoreViewEvent {
    data class LinkClick(val link: String) : GiftToBuyEvent
    data class BuyGiftClick(val button: GiftToBuyButtonModel) : GiftToBuyEvent
    data class ShowTasksClick(val button: GiftToBuyButtonModel) : GiftToBuyEvent
    data class CopyClick(val text: String) : GiftToBuyEvent
    data object RetryClick : GiftToBuyEvent
}
