/*
 * Serializable error block of the delivery cities response; both code and message may be null.
 */
package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryCityErrorDto(
    val code: Int?,
    val message: String?,
)
