package ru.telvoro.brivilix3.data.network.model.history

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.PrivateUserAvatar

/**
 * The author_info block of a history message: the operator's names and avatar. Every field has a
 * default, so a block missing any key still decodes.
 */
@Serializable
class HistoryMessageAuthor(
    @SerialName("first_name")
    val firstName: String = "",
    @SerialName("last_name")
    val lastName: String = "",
    @SerialName("display_name")
    val displayName: String = "",
    val avatar: PrivateUserAvatar? = null,
)
