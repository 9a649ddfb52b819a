/*
 * Two keyboard kinds that kotlinx serialization writes and reads as the lowercase names "number"
 * and "text".
 */
package ru.telvoro.lansaria.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class KeyboardType {
    @SerialName("number") NUMBER, @SerialName("text") TEXT
}
