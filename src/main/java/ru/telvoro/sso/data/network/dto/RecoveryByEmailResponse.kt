/*
 * Gson model of a response that carries an email and its mfa_token.
 */
package ru.telvoro.sso.data.network.dto

import com.google.gson.annotations.SerializedName

data class RecoveryByEmailResponse(
    @SerializedName("email") val email: String,
    @SerializedName("mfa_token") val mfaToken: String,
)
