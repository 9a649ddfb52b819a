/*
 * Describes a deep link as Gson maps it: a URL plus a version range, both nullable.
 */
package ru.telvoro.taltanix.data.network.dto

import com.google.gson.annotations.SerializedName

data class DeepLinkPushDto(
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("version")
    val version: DeepLinkVersionPushDto? = DeepLinkVersionPushDto()
)
