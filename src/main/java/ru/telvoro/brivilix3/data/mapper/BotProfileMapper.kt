/*
 * Maps a bot profile response to a ChatUser, turning a missing name or avatar into an empty
 * string.
 */
package ru.telvoro.brivilix3.data.mapper

import dagger.Reusable

import javax.inject.Inject

import ru.telvoro.brivilix3.data.network.model.response.BotProfileResponse
import ru.telvoro.brivilix3.domain.model.basic.ChatUser

@Reusable
internal class BotProfileMapper @Inject constructor() {

    fun map(from: BotProfileResponse) = ChatUser(
        firstName = from.name.orEmpty(),
        avatarUrl = from.avatar.orEmpty(),
    )
}
