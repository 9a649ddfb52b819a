/*
 * Serializable request body that rates a dialog, keyed as dialog_id, with an integer rating and
 * feedback text.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BotScoreRequest(
    @SerialName("dialog_id")
    val dialogId: Long,

    val rating: Int,

    val feedback: String
)
