/*
 * Serializable request body carrying a rating, free-text feedback, a dialog id and two user ids;
 * the SerialName annotations replace the property names with snake_case names when serialized.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OperatorScoreRequest(
    @SerialName("dialog_id") val dialogId: Long,
    @SerialName("private_user_id") val privateUserId: String,
    @SerialName("public_user_id") val publicUserId: String,
    val rating: Int,
    val feedback: String
)
