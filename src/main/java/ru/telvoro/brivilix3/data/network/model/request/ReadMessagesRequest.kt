/*
 * Serializable request body listing message ids, sent under the key message_id_list rather than
 * ids.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ReadMessagesRequest(
    @SerialName("message_id_list")
    val ids: List<Long>
)
