/*
 * Holds an online payment type's id and name, decoded via kotlinx.serialization.
 */
package ru.telvoro.transfersv2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentOnlineTypeDto(
    val id: Int,
    val name: String,
)
