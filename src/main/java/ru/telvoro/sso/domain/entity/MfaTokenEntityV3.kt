/*
 * Access token response with its type and lifetime, mapped from snake_case JSON keys.
 */
package ru.telvoro.sso.domain.entity

import com.google.gson.annotations.SerializedName

data class MfaTokenEntityV3(
    @SerializedName("access_token")
    val value: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: Long
)
