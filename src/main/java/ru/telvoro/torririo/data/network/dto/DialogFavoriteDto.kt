/*
 * Gson body carrying one boolean under the JSON key "favorite".
 */
package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Defaults to false, so a no-argument instance sends favorite false.
 */
data class DialogFavoriteDto(
    @SerializedName("favorite")
    var favorite: Boolean = false
)
