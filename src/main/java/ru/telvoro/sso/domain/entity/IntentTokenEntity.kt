/*
 * Carries one token string under the JSON key intent_token.
 */
package ru.telvoro.sso.domain.entity

import com.google.gson.annotations.SerializedName

data class IntentTokenEntity(
    @SerializedName("intent_token") val value: String,
)
