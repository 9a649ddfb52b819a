/*
 * Serializable installment plan with a serial number, a term and a monthly payment kept as text.
 */
package ru.telvoro.qualetra.data.network.dto.otp

import kotlinx.serialization.Serializable

@Serializable
data class InstallmentOptionsDto(
    val planSerno: Long,
    val term: Int,
    val monthlyPayment: String
)
