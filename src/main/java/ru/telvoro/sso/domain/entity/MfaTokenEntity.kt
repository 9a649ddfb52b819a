/*
 * Gson fills the value from mfa_token or access_token and writes it as mfa_token.
 */
package ru.telvoro.sso.domain.entity

import com.google.gson.annotations.SerializedName

data class MfaTokenEntity(
    @SerializedName(value = "mfa_token", alternate = ["access_token"])
    val value: String,
    @SerializedName(value = "email_recovery_session")
    val emailRecoverySession: String? = null,
)
