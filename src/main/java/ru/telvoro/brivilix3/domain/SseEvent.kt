/*
 * Represents a server-sent event update in one of two shapes, a message or a chat-list item, each
 * paired with its event type.
 */
package ru.telvoro.brivilix3.domain

import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.type.SseEventType

sealed class SseEvent {

    data class Message(
        val type: SseEventType,
        val item: ChatsContentItem.Message
    ) : SseEvent()

    data class Chat(
        val type: SseEventType,
        val item: ChatsListItem
    ) : SseEvent()
}
