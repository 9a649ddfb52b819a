/*
 * Gson shape of an HTTP 418 error body; its message is used only when status equals "error".
 */
package ru.telvoro.rmobile.network.fetchers

import com.google.gson.annotations.SerializedName

internal data class CustomErrorResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("code") val code: String
)
