package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The private_user_data block of a user_info: the names and avatar of an operator. Every field has
 * a default, so a block missing any key still decodes.
 */
@Serializable
class PrivateUserData(
    @SerialName("first_name")
    val firstName: String = "",
    @SerialName("last_name")
    val lastName: String = "",
    @SerialName("display_name")
    val displayName: String = "",
    val avatar: PrivateUserAvatar? = null,
)
