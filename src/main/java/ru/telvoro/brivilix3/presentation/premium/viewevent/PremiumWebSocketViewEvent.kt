/*
 * Web socket related premium view events: a message marked read, a chat button clicked, and resume
 * and pause signals.
 */
package ru.telvoro.brivilix3.presentation.premium.viewevent

import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.MessageItem

sealed interface PremiumWebSocketViewEvent : PremiumViewEvent {
    data class MessageRead(val item: MessageItem) : PremiumWebSocketViewEvent
    data class ButtonClicked(val item: ChatButton) : PremiumWebSocketViewEvent
    /**
     * Resumed and Paused carry no data, so each is a single object.
     */
    data object Resumed : PremiumWebSocketViewEvent
    data object Paused : PremiumWebSocketViewEvent
}
