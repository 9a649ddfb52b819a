/*
 * Serializable result of closing installments: a list pairing each installment id with a code,
 * plus an overall status carrying an image, title, description and button text.
 */
package ru.telvoro.brarera.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstallmentClosingTxEntity(
    val closeResult: List<ClosedInstallments>,
    val status: ClosingStatus
) {
    @Serializable
    data class ClosedInstallments(
        @SerialName("instalmentId") val installmentId: String,
        val code: String
    )

    @Serializable
    data class ClosingStatus(
        val image: String,
        val title: String,
        val description: String,
        val buttonText: String
    )
}
