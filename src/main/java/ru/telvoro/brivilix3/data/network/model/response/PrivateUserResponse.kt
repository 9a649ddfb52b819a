/*
 * Holds a private user's profile as decoded from the server: names, title, description, an
 * optional avatar and an optional error detail.
 */
package ru.telvoro.brivilix3.data.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.PrivateUserAvatar

/**
 * A missing text key decodes to an empty string, but an explicit JSON null decodes to null, so
 * callers see both.
 */
@Serializable
class PrivateUserResponse(
    @SerialName("user_id") val userId: String? = "",
    @SerialName("first_name") val firstName: String? = "",
    @SerialName("patronymic") val patronymic: String? = "",
    @SerialName("last_name") val lastName: String? = "",
    @SerialName("display_name") val displayName: String? = "",
    @SerialName("description") val description: String? = "",
    @SerialName("title") val title: String? = "",
    @SerialName("avatar") val avatar: PrivateUserAvatar? = null,
    @SerialName("detail") val details: ResponseDetails? = null,
)
