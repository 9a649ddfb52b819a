/*
 * Holds the access and refresh token strings decoded from a login reply, with optional error
 * details.
 */
package ru.telvoro.brivilix3.data.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing token keys decode to empty strings, not null.
 */
@Serializable
class LoginResponse(
    @SerialName("access_token") val accessToken: String = "",
    @SerialName("refresh_token") val refreshToken: String = "",
    @SerialName("detail") val details: ResponseDetails? = null
)
