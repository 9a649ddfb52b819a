/*
 * Pairs an email with an MFA token, which Gson writes under the keys email and mfa_token.
 */
package ru.telvoro.sso.data.network.dto

import com.google.gson.annotations.SerializedName

data class RecoveryByEmailRequest(
    @SerializedName("email")
    val email: String,

    @SerializedName("mfa_token")
    val mfaToken: String
)
