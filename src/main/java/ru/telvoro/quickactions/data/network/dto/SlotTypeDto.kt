/*
 * Slots a quick action can fill, matched against lowercase names in JSON.
 */
package ru.telvoro.quickactions.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SlotTypeDto {
    @SerialName("third")
    THIRD,

    @SerialName("fourth")
    FOURTH,
}
