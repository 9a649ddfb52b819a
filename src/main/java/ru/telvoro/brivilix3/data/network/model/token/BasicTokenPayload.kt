/*
 * Decodes a token payload: the user id, nested user and public data objects, and a required
 * expiry.
 */
package ru.telvoro.brivilix3.data.network.model.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only exp has no default, so decoding throws when it is missing; the other fields fall back to
 * empty or null.
 */
@Serializable
class BasicTokenPayload(
    @SerialName("user_id")
    val userId: String = "",

    val user: AdditionalUserPayload? = null,

    @SerialName("public_user_data")
    val publicUserData: UserDataPayload? = null,

    @SerialName("exp")
    val expiresIn: Long,
)
