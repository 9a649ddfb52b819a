/*
 * Sealed set of chat socket events as MviView.ViewEvent values: a read message, a pressed chat
 * button, and pause and resume signals.
 */
package ru.telvoro.brivilix3.presentation.chat.viewevent

import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.framework.base.MviView

sealed class WebSocketViewEvent : MviView.ViewEvent {

    class MessageRead(val item: MessageItem) : WebSocketViewEvent()

    class ButtonClicked(val item: ChatButton) : WebSocketViewEvent()

    data object Paused : WebSocketViewEvent()

    data object Resumed : WebSocketViewEvent()
}
