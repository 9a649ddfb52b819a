/*
 * Models token request bodies as a sealed hierarchy where each variant fixes its own grant type
 * string.
 */
package ru.telvoro.authentication.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.authentication.AuthType
import ru.telvoro.businessmodel.authentication.RefreshType

/**
 * The private constructor lets only the nested variants pass a grant type.
 */
@Serializable
sealed class TokenRequestEntity private constructor(
    @SerialName("grant_type")
    open val grantType: String
) {

    @Serializable
    data class Chain(
        val code: String
    ) : TokenRequestEntity("authorization_code")

    @Serializable
    data class Refresh(
        @SerialName("refresh_token")
        val refreshToken: String,
        @SerialName("refresh_type")
        val refreshType: RefreshType,
        @SerialName("logon_type")
        val authType: AuthType? = null
    ) : TokenRequestEntity("refresh_token")

    @Serializable
    data class Exchange(
        val exchangeToken: String
    ) : TokenRequestEntity("exchange")
}
