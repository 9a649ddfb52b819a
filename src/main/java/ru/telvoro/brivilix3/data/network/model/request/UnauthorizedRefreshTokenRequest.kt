/*
 * Request body whose single refresh token string is serialized under the key refresh_token.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UnauthorizedRefreshTokenRequest(
    @SerialName("refresh_token")
    val refreshToken: String
)
