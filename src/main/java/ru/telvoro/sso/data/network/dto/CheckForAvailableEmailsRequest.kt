/*
 * Request body whose single field Gson writes under the mfa_token key.
 */
package ru.telvoro.sso.data.network.dto

import com.google.gson.annotations.SerializedName

data class CheckForAvailableEmailsRequest(
    @SerializedName("mfa_token")
    val mfaToken: String,
)
