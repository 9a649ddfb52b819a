package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.Serializable

/**
 * The public_user_data block of a user_info: the client's profile, held in meta.
 */
@Serializable
class PublicUserData(
    val meta: PublicUserMeta? = null,
)
