/*
 * Serializable request body that sends a batch of messages as one list.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.RichMedia

@Serializable
class CreateMessagesRequest(val messages: List<Message>) {

    /**
     * Each entry names its chat and an idempotency id; richMedia defaults to null, and Json's
     * default settings leave that default out of the output.
     */
    @Serializable
    class Message(

        @SerialName("chat_id")
        val chatId: String,

        @SerialName("idempotency_id")
        val idempotencyId: String,

        @SerialName("message_text")
        val messageText: String,

        @SerialName("rich_media")
        val richMedia: RichMedia? = null
    )
}
