/*
 * Holds a token response decoded with kotlinx.serialization, where @SerialName maps snake_case
 * JSON keys to the camelCase properties.
 */
package ru.telvoro.authentication.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null with no default, so decoding fails if any key is absent, including
 * id_token or refresh_token.
 */
@Serializable
data class TokenResponseEntity(
    @SerialName("access_token")
    val accessToken: String,
    val scope: String,
    @SerialName("token_type")
    val tokenType: String,
    @SerialName("expires_in")
    val expiresIn: Long,
    @SerialName("id_token")
    val idToken: String,
    @SerialName("refresh_token")
    val refreshToken: String
)
