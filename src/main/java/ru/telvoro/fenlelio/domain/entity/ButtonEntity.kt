/*
 * Serializable button record whose action type defaults to UNKNOWN when the field is missing.
 */
package ru.telvoro.fenlelio.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ButtonEntity(
    val type: ButtonActionType = ButtonActionType.UNKNOWN,
    val text: String,
) {
    enum class ButtonActionType {
        TAX_CERTIFICATE,
        UNKNOWN
    }
}
