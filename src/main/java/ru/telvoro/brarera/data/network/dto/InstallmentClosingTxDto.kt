/*
 * Serializable payload of one agreement id and its installment ids, whose JSON key is spelled
 * instalmentIds.
 */
package ru.telvoro.brarera.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class InstallmentClosingTxDto(
    val agreementId: String,
    @SerialName("instalmentIds") val installmentIds: List<String>,
)
