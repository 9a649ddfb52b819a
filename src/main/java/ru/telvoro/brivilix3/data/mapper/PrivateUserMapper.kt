/*
 * Turns a private user response into a ChatUser. Every missing text field is replaced by an empty
 * string, and the avatar url goes through toAvatarUrl even when it is null.
 */
package ru.telvoro.brivilix3.data.mapper

import dagger.Reusable
import javax.inject.Inject
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.data.network.model.response.PrivateUserResponse
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.framework.extension.toAvatarUrl

@Reusable
internal class PrivateUserMapper @Inject constructor(
    private val config: ChatConfig,
) {

    /**
     * The final unnamed false fills the next constructor parameter after avatarUrl, by position.
     */
    fun map(from: PrivateUserResponse): ChatUser {
        return ChatUser(
            userId = from.userId.orEmpty(),
            firstName = from.firstName.orEmpty(),
            lastName = from.lastName.orEmpty(),
            displayName = from.displayName.orEmpty(),
            title = from.title.orEmpty(),
            description = from.description.orEmpty(),
            avatarUrl = from.avatar?.url.toAvatarUrl(config),
            false,
        )
    }
}
