/*
 * Serializable flag whose JSON key is isButtonHasBeenPressed rather than the property name
 * wasRequest.
 */
package ru.telvoro.prirelix.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckRequestEntity(
    @SerialName("isButtonHasBeenPressed")
    val wasRequest: Boolean
)
