/*
 * Holds a version range; missing keys keep 0 and Int.MAX_VALUE, leaving that end unbounded.
 */
package ru.telvoro.taltanix.data.network.dto

import com.google.gson.annotations.SerializedName

data class DeepLinkVersionPushDto(
    @SerializedName("min")
    val min: Int? = 0,
    @SerializedName("max")
    val max: Int? = Int.MAX_VALUE
)
