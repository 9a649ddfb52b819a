/*
 * Serializable ticket whose requestId can be left out on decoding and then takes its default.
 */
package ru.telvoro.bralelor.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OperationTicket(
    val requestId: String = "",
)
