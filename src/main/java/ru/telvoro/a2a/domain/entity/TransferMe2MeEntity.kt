/*
 * Plain transfer record with bank, amount and account fields, encodable and decodable through
 * kotlinx.serialization.
 */
package ru.telvoro.a2a.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class TransferMe2MeEntity(
    val bankId: String,
    val amount: Double,
    val cba: String,
    val accountName: String,
    val fromBank: String
)
