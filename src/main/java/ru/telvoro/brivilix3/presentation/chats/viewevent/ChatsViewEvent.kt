/*
 * Per-chat list events, keyed by chat id: pinning or unpinning by the pin flag, and marking read.
 */
package ru.telvoro.brivilix3.presentation.chats.viewevent

import ru.telvoro.brivilix3.framework.base.MviView

internal sealed class ChatsViewEvent : MviView.ViewEvent {

    data class PinItem(val chatId: String, val pin: Boolean) : ChatsViewEvent()

    data class ReadItem(val chatId: String) : ChatsViewEvent()

}
