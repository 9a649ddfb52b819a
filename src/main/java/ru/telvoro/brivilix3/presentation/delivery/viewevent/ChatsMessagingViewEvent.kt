/*
 * Defines the closed set of messaging screen events: lifecycle, chat open and close, network
 * recovery, and chat button taps.
 */
package ru.telvoro.brivilix3.presentation.delivery.viewevent

import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.framework.base.MviView

sealed class ChatsMessagingViewEvent : MviView.ViewEvent {
    data object Resumed : ChatsMessagingViewEvent()
    data object Paused : ChatsMessagingViewEvent()
    data object ChatOpened : ChatsMessagingViewEvent()
    data object ChatClosed : ChatsMessagingViewEvent()
    data object NetworkRestored : ChatsMessagingViewEvent()
    /**
     * A plain class, so repeated taps on one button are distinct events.
     */
    class ButtonClicked(val button: ChatButton) : ChatsMessagingViewEvent()
}
