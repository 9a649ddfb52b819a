/*
 * Holds one decoded page of message history: the message items, the previous and next start
 * message ids, a context-button flag and optional error details.
 */
package ru.telvoro.brivilix3.data.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.history.HistoryMessageItem

/**
 * Every field has a default, so a key missing from the JSON decodes to an empty list, 0, false or
 * null rather than failing.
 */
@Serializable
class HistoryResponse(
    val payload: List<HistoryMessageItem> = emptyList(),
    @SerialName("prev_start_message_id") val prevStartMessageId: Long = 0L,
    @SerialName("next_start_message_id") val nextStartMessageId: Long = 0L,
    @SerialName("show_context_buttons") val showButtons: Boolean = false,
    @SerialName("detail") val details: ResponseDetails? = null
)
