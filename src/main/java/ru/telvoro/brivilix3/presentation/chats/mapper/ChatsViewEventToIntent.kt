/*
 * Maps chats list view events to chats store intents for pinning and reading chats.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper

import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore
import ru.telvoro.brivilix3.presentation.chats.viewevent.ChatsViewEvent
import javax.inject.Inject

@ScreenScope
class ChatsViewEventToIntent @Inject constructor() : (MviView.ViewEvent) -> ChatsStore.Intent? {

    /**
     * PinItem keeps its chat id and pin flag, and ReadItem keeps its chat id; every other view
     * event yields null.
     */
    override fun invoke(from: MviView.ViewEvent): ChatsStore.Intent? = when (from) {
        is ChatsViewEvent.PinItem -> ChatsStore.Intent.PinItem(
            chatId = from.chatId,
            pin = from.pin
        )
        is ChatsViewEvent.ReadItem -> ChatsStore.Intent.ReadItem(chatId = from.chatId)
        else -> null
    }
}
