package ru.telvoro.sso.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Токен для разлогирования пользователя.
 */
data class LogoutTokenEntity(
    @SerializedName(value = "logout_token")
    val value: String,
)
