/*
 * Hands a list of message items to the clipboard consumer and returns whatever its accept call
 * returns.
 */
package ru.telvoro.brivilix3.presentation.chat

import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.framework.consumer.TextToClipboardConsumer

private class TextToClipboardForwarder(
    private val receiver: TextToClipboardConsumer
) {

    suspend operator fun invoke(
        messages: List<MessageItem>
    ) = receiver.accept(messages)
}
