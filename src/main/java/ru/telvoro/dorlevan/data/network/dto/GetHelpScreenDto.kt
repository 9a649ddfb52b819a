/*
 * Serializable payload with a required operation subtype and an mcc that may be null.
 */
package ru.telvoro.dorlevan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetHelpScreenDto(
    val operationSubType: String,
    val mcc: String?,
)
