/*
 * Token response whose fields Gson fills from the snake_case JSON keys named in the annotations.
 */
package ru.telvoro.sso.domain.entity

import com.google.gson.annotations.SerializedName

data class SetPasswordResponseEntity(
    @SerializedName("access_token")
    val token: String = "",
    @SerializedName("expires_in")
    val expiresIn: Long = 0L,
    @SerializedName("refresh_token")
    val refreshToken: String = "",
)
