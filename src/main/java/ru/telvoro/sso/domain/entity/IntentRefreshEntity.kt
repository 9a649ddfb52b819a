/*
 * Holds a refresh token and its exchange type, read from the JSON keys refresh_token and
 * exchange_type.
 */
package ru.telvoro.sso.domain.entity

import com.google.gson.annotations.SerializedName

data class IntentRefreshEntity(
    @SerializedName("refresh_token") val value: String,
    @SerializedName("exchange_type") val exchangeType: ExchangeType,
)
