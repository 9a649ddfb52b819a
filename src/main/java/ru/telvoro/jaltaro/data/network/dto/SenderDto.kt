/*
 * Carries a sender's client, wallet, account and identity fields as one serializable record.
 */
package ru.telvoro.jaltaro.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Property names serve as the encoded field names; only status accepts null.
 */
@Serializable
data class SenderDto(
    val cbClientId: String,
    val cbClientWalletId: String,
    val cbClientAccountNumber: String,
    val lineName: String,
    val inn: String,
    val personIdType: String,
    val personIdValue: String,
    val status: String?
)
