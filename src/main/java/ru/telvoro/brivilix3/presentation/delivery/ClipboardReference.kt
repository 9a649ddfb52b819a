/*
 * Wraps a ChatsTextToClipboardConsumer as a suspend (List<ChatsContentItem>) -> Unit callback,
 * handing each list, empty ones included, to accept unchanged.
 */
package ru.telvoro.brivilix3.presentation.delivery

import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.framework.consumer.ChatsTextToClipboardConsumer

internal class ClipboardReference(
    private val receiver: ChatsTextToClipboardConsumer
) : suspend (List<ChatsContentItem>) -> Unit {
    override suspend fun invoke(list: List<ChatsContentItem>) {
        receiver.accept(list)
    }
}
