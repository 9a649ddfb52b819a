package ru.telvoro.brivilix3.data.network.model.response

import kotlinx.serialization.Serializable

/**
 * The bot's profile: its display name and avatar url, either of which may be absent.
 */
@Serializable
class BotProfileResponse(
    val name: String? = null,
    val avatar: String? = null,
)
