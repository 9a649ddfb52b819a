/*
 * Response body that Gson reads from the access_via_email and mfa_token JSON keys.
 */
package ru.telvoro.sso.data.network.dto

import com.google.gson.annotations.SerializedName

data class CheckForAvailableEmailsResponse(
    @SerializedName("access_via_email")
    val accessViaEmail: Boolean,

    @SerializedName("mfa_token")
    val mfaToken: String,
)
